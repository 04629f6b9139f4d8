/*
 * Converts between ChequeItemEntity and the ChequeItem model, field by field, in both directions.
 * Only bonusSpent goes through bigDecimalMapper. Every other field, including the summ and
 * discountedSumm amounts, is copied directly. A null input gives null, and the list methods map
 * each element in order through the single-object methods.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.ChequeItem;
import ru.talbevia.db.room.entity.ChequeItemEntity;

public class ChequeItemMapperImpl implements ChequeItemMapper {
    /**
     * Obtained once per instance through Mappers.getMapper and used only for bonusSpent, in both
     * directions.
     */
    private final BigDecimalMapper bigDecimalMapper = Mappers.getMapper( BigDecimalMapper.class );

    @Override
    public ChequeItem entityToModel(ChequeItemEntity chequeItemEntity) {
        // A null entity gives null rather than an empty item.
        if ( chequeItemEntity == null ) {
            return null;
        }

        ChequeItem chequeItem = new ChequeItem();

        chequeItem.setId( chequeItemEntity.getId() );
        chequeItem.setChequeId( chequeItemEntity.getChequeId() );
        chequeItem.setProductName( chequeItemEntity.getProductName() );
        chequeItem.setQuantity( chequeItemEntity.getQuantity() );
        chequeItem.setSumm( chequeItemEntity.getSumm() );
        chequeItem.setDiscountedSumm( chequeItemEntity.getDiscountedSumm() );
        // bonusSpent is the only converted field, so a change to how amounts are stored affects it
        // but not summ or discountedSumm.
        chequeItem.setBonusSpent( bigDecimalMapper.entityToModel( chequeItemEntity.getBonusSpent() ) );
        // Active uses the isActive getter, so the entity and model read the flag the same way.
        chequeItem.setActive( chequeItemEntity.isActive() );

        return chequeItem;
    }

    @Override
    public ChequeItemEntity modelToEntity(ChequeItem chequeItem) {
        if ( chequeItem == null ) {
            return null;
        }

        ChequeItemEntity chequeItemEntity = new ChequeItemEntity();

        chequeItemEntity.setId( chequeItem.getId() );
        chequeItemEntity.setChequeId( chequeItem.getChequeId() );
        chequeItemEntity.setProductName( chequeItem.getProductName() );
        chequeItemEntity.setQuantity( chequeItem.getQuantity() );
        chequeItemEntity.setSumm( chequeItem.getSumm() );
        chequeItemEntity.setDiscountedSumm( chequeItem.getDiscountedSumm() );
        chequeItemEntity.setBonusSpent( bigDecimalMapper.modelToEntity( chequeItem.getBonusSpent() ) );
        chequeItemEntity.setActive( chequeItem.isActive() );

        return chequeItemEntity;
    }

    @Override
    public List<ChequeItem> entityListToModelList(List<? extends ChequeItemEntity> chequeItemEntities) {
        if ( chequeItemEntities == null ) {
            return null;
        }

        // The result has the same size and order as the input; a null element maps to a null
        // entry, and an empty list gives an empty list.
        List<ChequeItem> list = new ArrayList<ChequeItem>( chequeItemEntities.size() );
        for ( ChequeItemEntity chequeItemEntity : chequeItemEntities ) {
            list.add( entityToModel( chequeItemEntity ) );
        }

        return list;
    }

    @Override
    public List<ChequeItemEntity> modelListToEntityList(List<? extends ChequeItem> chequeItems) {
        if ( chequeItems == null ) {
            return null;
        }

        // Mirrors the list conversion above, in the opposite direction.
        List<ChequeItemEntity> list = new ArrayList<ChequeItemEntity>( chequeItems.size() );
        for ( ChequeItem chequeItem : chequeItems ) {
            list.add( modelToEntity( chequeItem ) );
        }

        return list;
    }
}
