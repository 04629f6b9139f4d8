/*
 * Turns Card items from the cards API response into the db model Card, setting one field at a
 * time. The nested bonus type, card type and status code are handed to their own mappers, and
 * entityListToModelList runs entityToModel over the list while keeping its order and size. Two
 * fields change type on the way: summDiscounted becomes a BigDecimal and masterMoneyBalance is
 * parsed into a double. Every other field is copied as is.
 */
package ru.talbevia.app.api.mapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetCardsResponse;
import ru.talbevia.db.model.Card;

public class CardMapperImpl extends CardMapper {

    /**
     * The three sub-mappers are fetched once per instance through MapStruct's Mappers factory and
     * are used only for bonusType, cardType and statusCode below.
     */
    private final CardBonusMapper cardBonusMapper = Mappers.getMapper( CardBonusMapper.class );
    private final CardTypeMapper cardTypeMapper = Mappers.getMapper( CardTypeMapper.class );
    private final CardStatusMapper cardStatusMapper = Mappers.getMapper( CardStatusMapper.class );

    @Override
    public Card entityToModel(GetCardsResponse.Card card) {
        if ( card == null ) {
            return null;
        }

        // card1 is the new model object and card is the response item being read.
        Card card1 = new Card();

        card1.setId( card.getId() );
        card1.setNumber( card.getNumber() );
        card1.setActiveBalance( card.getActiveBalance() );
        card1.setVirtual( card.isVirtual() );
        // Only a non-null value is converted, and a null leaves summDiscounted at whatever a new
        // Card holds.
        if ( card.getSummDiscounted() != null ) {
            card1.setSummDiscounted( new BigDecimal( card.getSummDiscounted() ) );
        }
        card1.setDiscount( card.getDiscount() );
        card1.setBonusType( cardBonusMapper.entityToModel( card.getBonusType() ) );
        card1.setCardType( cardTypeMapper.entityToModel( card.getCardType() ) );
        card1.setStatusActiveBalance( card.getStatusActiveBalance() );
        card1.setStatusCode( cardStatusMapper.entityToModel( card.getStatusCode() ) );
        card1.setExpiryDate( card.getExpiryDate() );
        card1.setModifiedOn( card.getModifiedOn() );
        card1.setSumm( card.getSumm() );
        card1.setPartnerId( card.getPartnerId() );
        card1.setMoneyBalance( card.getMoneyBalance() );
        card1.setAllowMoneyWriteOff( card.getAllowMoneyWriteOff() );
        card1.setDiscountSumm( card.getDiscountSumm() );
        card1.setTechType( card.getTechType() );
        card1.setMasterAccountId( card.getMasterAccountId() );
        card1.setStatusCredit( card.getStatusCredit() );
        card1.setCardIdInt( card.getCardIdInt() );
        card1.setCollaborationType( card.getCollaborationType() );
        card1.setOrgUnitName( card.getOrgUnitName() );
        card1.setPartnerName( card.getPartnerName() );
        card1.setStatusDebet( card.getStatusDebet() );
        card1.setBalance( card.getBalance() );
        card1.setDebet( card.getDebet() );
        card1.setStatusBalance( card.getStatusBalance() );
        // Double.parseDouble turns text such as "1500.75" into 1500.75 and trims surrounding
        // whitespace. Text that is not a number throws NumberFormatException, which also aborts
        // entityListToModelList for the whole list. A null skips the call and leaves the field at
        // its Card default.
        if ( card.getMasterMoneyBalance() != null ) {
            card1.setMasterMoneyBalance( Double.parseDouble( card.getMasterMoneyBalance() ) );
        }
        card1.setMoneyCredit( card.getMoneyCredit() );
        card1.setMasterAccountCardType( card.getMasterAccountCardType() );
        card1.setMasterActiveBalance( card.getMasterActiveBalance() );
        card1.setContactId( card.getContactId() );
        card1.setCredit( card.getCredit() );
        card1.setQuantity( card.getQuantity() );
        card1.setMoneyDebet( card.getMoneyDebet() );
        card1.setStatusDate( card.getStatusDate() );
        card1.setFullName( card.getFullName() );

        return card1;
    }

    @Override
    public List<Card> entityListToModelList(List<GetCardsResponse.Card> dto) {
        // A null list gives null rather than an empty list.
        if ( dto == null ) {
            return null;
        }

        List<Card> list = new ArrayList<Card>( dto.size() );
        // A null element yields a null entry in the result, because entityToModel returns null for
        // it.
        for ( GetCardsResponse.Card card : dto ) {
            list.add( entityToModel( card ) );
        }

        return list;
    }
}
