/*
 * Turns cheques from the cheques API response into two targets: ModelPurchase through
 * entityToModel and the db Cheque through entityToModelCheque. Both copy the same eleven fields,
 * and only the date passes through DateMapper. Each list method applies its own single-item method
 * in order and returns null for a null list. Neither single-item method calls the other, so a new
 * field has to be added to both.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetChequesResponse;
import ru.talbevia.app.model.ModelPurchase;
import ru.talbevia.db.model.Cheque;

public class ChequeMapperImpl extends ChequeMapper {

    /**
     * A single DateMapper from MapStruct's Mappers factory is shared by the purchase path and the
     * Cheque path.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public ModelPurchase entityToModel(GetChequesResponse.Cheque cheque) {
        if ( cheque == null ) {
            return null;
        }

        ModelPurchase modelPurchase = new ModelPurchase();

        // Every field except the date is copied unchanged from the response cheque.
        modelPurchase.setId( cheque.getId() );
        modelPurchase.setNumber( cheque.getNumber() );
        modelPurchase.setDate( dateMapper.entityToModel( cheque.getDate() ) );
        modelPurchase.setOrgUnitId( cheque.getOrgUnitId() );
        modelPurchase.setOrgUnitName( cheque.getOrgUnitName() );
        modelPurchase.setOrgUnitAddress( cheque.getOrgUnitAddress() );
        modelPurchase.setSumm( cheque.getSumm() );
        modelPurchase.setBonus( cheque.getBonus() );
        modelPurchase.setSummDiscounted( cheque.getSummDiscounted() );
        modelPurchase.setBonusSpent( cheque.getBonusSpent() );
        modelPurchase.setDiscount( cheque.getDiscount() );

        return modelPurchase;
    }

    @Override
    public List<ModelPurchase> entityListToModelList(List<GetChequesResponse.Cheque> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ModelPurchase> list = new ArrayList<ModelPurchase>( entityList.size() );
        for ( GetChequesResponse.Cheque cheque : entityList ) {
            list.add( entityToModel( cheque ) );
        }

        return list;
    }

    /**
     * Mirrors entityToModel field for field but produces the db Cheque type instead of
     * ModelPurchase.
     */
    @Override
    public Cheque entityToModelCheque(GetChequesResponse.Cheque cheque) {
        if ( cheque == null ) {
            return null;
        }

        Cheque cheque1 = new Cheque();

        cheque1.setId( cheque.getId() );
        cheque1.setNumber( cheque.getNumber() );
        // The date is converted the same way as in the purchase path, so both targets hold
        // identically converted dates.
        cheque1.setDate( dateMapper.entityToModel( cheque.getDate() ) );
        cheque1.setOrgUnitId( cheque.getOrgUnitId() );
        cheque1.setOrgUnitName( cheque.getOrgUnitName() );
        cheque1.setOrgUnitAddress( cheque.getOrgUnitAddress() );
        cheque1.setSumm( cheque.getSumm() );
        cheque1.setBonus( cheque.getBonus() );
        cheque1.setSummDiscounted( cheque.getSummDiscounted() );
        cheque1.setBonusSpent( cheque.getBonusSpent() );
        cheque1.setDiscount( cheque.getDiscount() );

        return cheque1;
    }

    @Override
    public List<Cheque> entityListToChequeModelList(List<GetChequesResponse.Cheque> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<Cheque> list = new ArrayList<Cheque>( entityList.size() );
        for ( GetChequesResponse.Cheque cheque : entityList ) {
            list.add( entityToModelCheque( cheque ) );
        }

        return list;
    }
}
