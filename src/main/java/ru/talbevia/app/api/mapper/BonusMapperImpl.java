/*
 * Converts bonus records between three shapes: the API response item, the app model ModelBonus and
 * the Room database entity BonusEntity. The three public list methods cover response to model,
 * model to entity and entity to model. Each returns null for a null list; otherwise it builds a
 * new list of the same size and order, handing every element to a per-item helper that turns a
 * null element into a null entry. Dates go through the shared DateMapper, using entityToModel
 * toward the model and modelToEntity toward the entity.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetBonusResponse;
import ru.talbevia.app.model.ModelBonus;
import ru.talbevia.db.room.entity.BonusEntity;

public class BonusMapperImpl extends BonusMapper {

    /**
     * One DateMapper, obtained through MapStruct's Mappers factory when this mapper is created,
     * serves every date field in all three item helpers.
     */
    private final ru.talbevia.app.api.mapper.DateMapper dateMapper = Mappers.getMapper( ru.talbevia.app.api.mapper.DateMapper.class );

    @Override
    public List<ModelBonus> responseListToModelList(List<GetBonusResponse.Bonus> dtoList) {
        // A null list gives null, not an empty list, so callers must check for null before
        // iterating.
        if ( dtoList == null ) {
            return null;
        }

        // The list is presized to the input size and filled in input order, so index i of the
        // result matches index i of the response.
        List<ModelBonus> list = new ArrayList<ModelBonus>( dtoList.size() );
        for ( GetBonusResponse.Bonus bonus : dtoList ) {
            list.add( bonusToModelBonus( bonus ) );
        }

        return list;
    }

    @Override
    public List<BonusEntity> modelListToEntityList(List<ModelBonus> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<BonusEntity> list = new ArrayList<BonusEntity>( modelList.size() );
        for ( ModelBonus modelBonus : modelList ) {
            list.add( modelBonusToBonusEntity( modelBonus ) );
        }

        return list;
    }

    @Override
    public List<ModelBonus> entityListToModelList(List<BonusEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ModelBonus> list = new ArrayList<ModelBonus>( entityList.size() );
        for ( BonusEntity bonusEntity : entityList ) {
            list.add( bonusEntityToModelBonus( bonusEntity ) );
        }

        return list;
    }

    /**
     * Copies all twelve fields, including the charged and write-off amounts and statuses that only
     * the response and the model carry. The three dates are converted with
     * dateMapper.entityToModel.
     */
    protected ModelBonus bonusToModelBonus(GetBonusResponse.Bonus bonus) {
        if ( bonus == null ) {
            return null;
        }

        ModelBonus modelBonus = new ModelBonus();

        modelBonus.setId( bonus.getId() );
        modelBonus.setTitle( bonus.getTitle() );
        modelBonus.setCreatedDate( dateMapper.entityToModel( bonus.getCreatedDate() ) );
        modelBonus.setActualStart( dateMapper.entityToModel( bonus.getActualStart() ) );
        modelBonus.setActualEnd( dateMapper.entityToModel( bonus.getActualEnd() ) );
        modelBonus.setActiveBonus( bonus.getActiveBonus() );
        modelBonus.setAccruedBonus( bonus.getAccruedBonus() );
        modelBonus.setChequeNumber( bonus.getChequeNumber() );
        modelBonus.setChargedBonus( bonus.getChargedBonus() );
        modelBonus.setWriteOffBonus( bonus.getWriteOffBonus() );
        modelBonus.setChargedStatusBonus( bonus.getChargedStatusBonus() );
        modelBonus.setWriteOffStatusBonus( bonus.getWriteOffStatusBonus() );

        return modelBonus;
    }

    /**
     * Copies eight fields: id, title, the three dates converted with modelToEntity, active and
     * accrued bonus, and cheque number. The model's charged and write-off amounts and statuses are
     * not set on the entity.
     */
    protected BonusEntity modelBonusToBonusEntity(ModelBonus modelBonus) {
        if ( modelBonus == null ) {
            return null;
        }

        BonusEntity bonusEntity = new BonusEntity();

        bonusEntity.setId( modelBonus.getId() );
        bonusEntity.setTitle( modelBonus.getTitle() );
        bonusEntity.setCreatedDate( dateMapper.modelToEntity( modelBonus.getCreatedDate() ) );
        bonusEntity.setActualStart( dateMapper.modelToEntity( modelBonus.getActualStart() ) );
        bonusEntity.setActualEnd( dateMapper.modelToEntity( modelBonus.getActualEnd() ) );
        bonusEntity.setActiveBonus( modelBonus.getActiveBonus() );
        bonusEntity.setAccruedBonus( modelBonus.getAccruedBonus() );
        bonusEntity.setChequeNumber( modelBonus.getChequeNumber() );

        return bonusEntity;
    }

    /**
     * Reads the same eight fields back, so a ModelBonus built from an entity keeps the charged and
     * write-off fields at whatever ModelBonus starts with.
     */
    protected ModelBonus bonusEntityToModelBonus(BonusEntity bonusEntity) {
        if ( bonusEntity == null ) {
            return null;
        }

        ModelBonus modelBonus = new ModelBonus();

        modelBonus.setId( bonusEntity.getId() );
        modelBonus.setTitle( bonusEntity.getTitle() );
        modelBonus.setCreatedDate( dateMapper.entityToModel( bonusEntity.getCreatedDate() ) );
        modelBonus.setActualStart( dateMapper.entityToModel( bonusEntity.getActualStart() ) );
        modelBonus.setActualEnd( dateMapper.entityToModel( bonusEntity.getActualEnd() ) );
        modelBonus.setActiveBonus( bonusEntity.getActiveBonus() );
        modelBonus.setAccruedBonus( bonusEntity.getAccruedBonus() );
        modelBonus.setChequeNumber( bonusEntity.getChequeNumber() );

        return modelBonus;
    }
}
