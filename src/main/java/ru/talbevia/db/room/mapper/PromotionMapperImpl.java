/*
 * Converts promotions both ways between the stored entity and the model. The two bounding dates,
 * actualStart and actualEnd, go through a DateMapper. The name, description, logo URL, campaign
 * type, URL, phone and new flag are copied directly. The list methods hand each element to the
 * single-item methods and return null for a null list.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.Promotion;
import ru.talbevia.db.room.entity.PromotionEntity;

public class PromotionMapperImpl implements PromotionMapper {

    /**
     * Fetched from MapStruct's Mappers factory when the mapper is constructed, then reused for
     * every date field in both directions.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public Promotion entityToModel(PromotionEntity promotionEntity) {
        if ( promotionEntity == null ) {
            return null;
        }

        Promotion promotion = new Promotion();

        promotion.setId( promotionEntity.getId() );
        promotion.setName( promotionEntity.getName() );
        // Start and end are converted independently, so nothing here checks that the start comes
        // before the end.
        promotion.setActualStart( dateMapper.entityToModel( promotionEntity.getActualStart() ) );
        promotion.setActualEnd( dateMapper.entityToModel( promotionEntity.getActualEnd() ) );
        promotion.setDescription( promotionEntity.getDescription() );
        promotion.setLogoUrl( promotionEntity.getLogoUrl() );
        // Campaign type is copied without translation, so both types must use an assignable type
        // for it.
        promotion.setCampaignType( promotionEntity.getCampaignType() );
        promotion.setUrl( promotionEntity.getUrl() );
        promotion.setPhone( promotionEntity.getPhone() );
        promotion.setNew( promotionEntity.isNew() );

        return promotion;
    }

    @Override
    public PromotionEntity modelToEntity(Promotion promotion) {
        if ( promotion == null ) {
            return null;
        }

        PromotionEntity promotionEntity = new PromotionEntity();

        promotionEntity.setId( promotion.getId() );
        promotionEntity.setName( promotion.getName() );
        // The same DateMapper serves the reverse direction, so a round trip keeps a date only if
        // DateMapper's two methods undo each other.
        promotionEntity.setActualStart( dateMapper.modelToEntity( promotion.getActualStart() ) );
        promotionEntity.setActualEnd( dateMapper.modelToEntity( promotion.getActualEnd() ) );
        promotionEntity.setDescription( promotion.getDescription() );
        promotionEntity.setLogoUrl( promotion.getLogoUrl() );
        promotionEntity.setCampaignType( promotion.getCampaignType() );
        promotionEntity.setUrl( promotion.getUrl() );
        promotionEntity.setPhone( promotion.getPhone() );
        promotionEntity.setNew( promotion.isNew() );

        return promotionEntity;
    }

    @Override
    public List<Promotion> entityListToModelList(List<? extends PromotionEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<Promotion> list = new ArrayList<Promotion>( entityList.size() );
        // Each element is converted by entityToModel, keeping the input order.
        for ( PromotionEntity promotionEntity : entityList ) {
            list.add( entityToModel( promotionEntity ) );
        }

        return list;
    }

    @Override
    public List<PromotionEntity> modelListToEntityList(List<? extends Promotion> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<PromotionEntity> list = new ArrayList<PromotionEntity>( modelList.size() );
        for ( Promotion promotion : modelList ) {
            list.add( modelToEntity( promotion ) );
        }

        return list;
    }
}
