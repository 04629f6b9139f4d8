/*
 * Converts between the database Cheque model and the Parcelable ChequeParams, field by field and
 * in both directions. The eleven copied fields are the same each way, so fromParams(toParams(c))
 * gives a new Cheque with the same field values. Neither method changes the object it reads from.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo;

import ru.talbevia.db.model.Cheque;

public class ChequeParamsMapperImpl implements ChequeParamsMapper {

    @Override
    public ChequeParams toParams(Cheque cheque) {
        // A null cheque maps to null instead of an empty ChequeParams, so callers must check the
        // result.
        if (cheque == null) {
            return null;
        }
        // Each value is passed straight through with no conversion or defaults, so null fields on
        // the cheque stay null on the params.
        ChequeParams chequeParams = new ChequeParams();
        chequeParams.setId(cheque.getId());
        chequeParams.setNumber(cheque.getNumber());
        chequeParams.setDate(cheque.getDate());
        chequeParams.setOrgUnitId(cheque.getOrgUnitId());
        chequeParams.setOrgUnitName(cheque.getOrgUnitName());
        chequeParams.setOrgUnitAddress(cheque.getOrgUnitAddress());
        chequeParams.setSumm(cheque.getSumm());
        chequeParams.setBonus(cheque.getBonus());
        chequeParams.setBonusSpent(cheque.getBonusSpent());
        chequeParams.setSummDiscounted(cheque.getSummDiscounted());
        chequeParams.setDiscount(cheque.getDiscount());
        return chequeParams;
    }

    @Override
    public Cheque fromParams(ChequeParams chequeParams) {
        // A null input yields null, matching toParams.
        if (chequeParams == null) {
            return null;
        }
        // A new Cheque is built and only these eleven fields are set; any other Cheque state keeps
        // whatever the no-argument constructor gives it.
        Cheque cheque = new Cheque();
        cheque.setId(chequeParams.getId());
        cheque.setNumber(chequeParams.getNumber());
        cheque.setDate(chequeParams.getDate());
        cheque.setOrgUnitId(chequeParams.getOrgUnitId());
        cheque.setOrgUnitName(chequeParams.getOrgUnitName());
        cheque.setOrgUnitAddress(chequeParams.getOrgUnitAddress());
        cheque.setSumm(chequeParams.getSumm());
        cheque.setBonus(chequeParams.getBonus());
        cheque.setSummDiscounted(chequeParams.getSummDiscounted());
        cheque.setBonusSpent(chequeParams.getBonusSpent());
        cheque.setDiscount(chequeParams.getDiscount());
        return cheque;
    }
}
