/*
 * Converts between ChequeEntity and the Cheque model, field by field, in both directions. The date
 * goes through dateMapper. All five amounts, namely summ, bonus, summDiscounted, bonusSpent and
 * discount, go through bigDecimalMapper, and the remaining fields are copied directly. A null
 * input gives null, and the list methods apply the single-object mapping to each element in order.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.Cheque;
import ru.talbevia.db.room.entity.ChequeEntity;

public class ChequeMapperImpl implements ChequeMapper {

    /**
     * The two helpers are looked up through Mappers.getMapper when the instance is built and are
     * reused for every conversion.
     */
    private final BigDecimalMapper bigDecimalMapper = Mappers.getMapper( BigDecimalMapper.class );
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public Cheque entityToModel(ChequeEntity chequeEntity) {
        // A null entity gives null rather than an empty Cheque.
        if ( chequeEntity == null ) {
            return null;
        }

        Cheque cheque = new Cheque();

        cheque.setId( chequeEntity.getId() );
        cheque.setNumber( chequeEntity.getNumber() );
        // The date is the only field converted by dateMapper; the org-unit fields next to it are
        // plain copies.
        cheque.setDate( dateMapper.entityToModel( chequeEntity.getDate() ) );
        cheque.setOrgUnitId( chequeEntity.getOrgUnitId() );
        cheque.setOrgUnitName( chequeEntity.getOrgUnitName() );
        cheque.setOrgUnitAddress( chequeEntity.getOrgUnitAddress() );
        // Unlike ChequeItemMapperImpl, every amount here, including summ and discount, goes
        // through bigDecimalMapper.
        cheque.setSumm( bigDecimalMapper.entityToModel( chequeEntity.getSumm() ) );
        cheque.setBonus( bigDecimalMapper.entityToModel( chequeEntity.getBonus() ) );
        cheque.setSummDiscounted( bigDecimalMapper.entityToModel( chequeEntity.getSummDiscounted() ) );
        cheque.setBonusSpent( bigDecimalMapper.entityToModel( chequeEntity.getBonusSpent() ) );
        cheque.setDiscount( bigDecimalMapper.entityToModel( chequeEntity.getDiscount() ) );

        return cheque;
    }

    @Override
    public ChequeEntity modelToEntity(Cheque cheque) {
        // A null model gives null, matching entityToModel.
        if ( cheque == null ) {
            return null;
        }

        ChequeEntity chequeEntity = new ChequeEntity();

        chequeEntity.setId( cheque.getId() );
        chequeEntity.setNumber( cheque.getNumber() );
        chequeEntity.setDate( dateMapper.modelToEntity( cheque.getDate() ) );
        chequeEntity.setOrgUnitId( cheque.getOrgUnitId() );
        chequeEntity.setOrgUnitName( cheque.getOrgUnitName() );
        chequeEntity.setOrgUnitAddress( cheque.getOrgUnitAddress() );
        chequeEntity.setSumm( bigDecimalMapper.modelToEntity( cheque.getSumm() ) );
        chequeEntity.setBonus( bigDecimalMapper.modelToEntity( cheque.getBonus() ) );
        chequeEntity.setSummDiscounted( bigDecimalMapper.modelToEntity( cheque.getSummDiscounted() ) );
        chequeEntity.setBonusSpent( bigDecimalMapper.modelToEntity( cheque.getBonusSpent() ) );
        chequeEntity.setDiscount( bigDecimalMapper.modelToEntity( cheque.getDiscount() ) );

        return chequeEntity;
    }

    @Override
    public List<Cheque> entityListToModelList(List<? extends ChequeEntity> chequeEntities) {
        if ( chequeEntities == null ) {
            return null;
        }

        // The list is pre-sized and keeps the input order; null elements become null entries.
        List<Cheque> list = new ArrayList<Cheque>( chequeEntities.size() );
        for ( ChequeEntity chequeEntity : chequeEntities ) {
            list.add( entityToModel( chequeEntity ) );
        }

        return list;
    }

    @Override
    public List<ChequeEntity> modelListToEntityList(List<? extends Cheque> cheques) {
        if ( cheques == null ) {
            return null;
        }

        // Mirrors the list conversion above, in the opposite direction.
        List<ChequeEntity> list = new ArrayList<ChequeEntity>( cheques.size() );
        for ( Cheque cheque : cheques ) {
            list.add( modelToEntity( cheque ) );
        }

        return list;
    }
}
