/*
 * Converts between the stored CardEntity and the Card model, field by field, in both directions. A
 * null input always gives null. Most fields are copied as they are. Three fields go through helper
 * mappers, and statusActiveBalance changes between text in the entity and a parsed number in the
 * model. The list methods loop over the single-object methods, so each list element gets exactly
 * the same treatment.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.Card;
import ru.talbevia.db.room.entity.CardEntity;

public class CardMapperImpl implements CardMapper {

    /**
     * Mappers.getMapper loads the class named after the given type with an Impl suffix, such as
     * BigDecimalMapperImpl. Each CardMapperImpl holds its own three helper instances, created when
     * it is constructed.
     */
    private final BigDecimalMapper bigDecimalMapper = Mappers.getMapper( BigDecimalMapper.class );
    private final CardBonusMapper cardBonusMapper = Mappers.getMapper( CardBonusMapper.class );
    private final CardTypeMapper cardTypeMapper = Mappers.getMapper( CardTypeMapper.class );

    @Override
    public Card entityToModel(CardEntity cardEntity) {
        // A null entity maps to null instead of an empty Card, and callers must handle that
        // result.
        if ( cardEntity == null ) {
            return null;
        }

        Card card = new Card();

        card.setId( cardEntity.getId() );
        card.setNumber( cardEntity.getNumber() );
        card.setActiveBalance( cardEntity.getActiveBalance() );
        card.setVirtual( cardEntity.isVirtual() );
        // Only summDiscounted is routed through bigDecimalMapper; the other amount fields, such as
        // summ and balance, are copied without conversion.
        card.setSummDiscounted( bigDecimalMapper.entityToModel( cardEntity.getSummDiscounted() ) );
        card.setDiscount( cardEntity.getDiscount() );
        // bonusType and cardType are converted by their own mappers, so the entity and model may
        // hold these two in different forms.
        card.setBonusType( cardBonusMapper.entityToModel( cardEntity.getBonusType() ) );
        card.setCardType( cardTypeMapper.entityToModel( cardEntity.getCardType() ) );
        // The entity stores this value as text, parsed here; "12.5" becomes 12.5, and text that is
        // not a number throws NumberFormatException, which aborts the whole mapping. A null value
        // leaves the model field at whatever default a new Card has.
        if ( cardEntity.getStatusActiveBalance() != null ) {
            card.setStatusActiveBalance( Double.parseDouble( cardEntity.getStatusActiveBalance() ) );
        }
        card.setExpiryDate( cardEntity.getExpiryDate() );
        card.setModifiedOn( cardEntity.getModifiedOn() );
        card.setSumm( cardEntity.getSumm() );
        card.setPartnerId( cardEntity.getPartnerId() );
        card.setMoneyBalance( cardEntity.getMoneyBalance() );
        card.setAllowMoneyWriteOff( cardEntity.getAllowMoneyWriteOff() );
        card.setDiscountSumm( cardEntity.getDiscountSumm() );
        card.setTechType( cardEntity.getTechType() );
        card.setMasterAccountId( cardEntity.getMasterAccountId() );
        card.setStatusCredit( cardEntity.getStatusCredit() );
        card.setCardIdInt( cardEntity.getCardIdInt() );
        card.setCollaborationType( cardEntity.getCollaborationType() );
        card.setOrgUnitName( cardEntity.getOrgUnitName() );
        card.setPartnerName( cardEntity.getPartnerName() );
        card.setStatusDebet( cardEntity.getStatusDebet() );
        card.setBalance( cardEntity.getBalance() );
        card.setDebet( cardEntity.getDebet() );
        card.setStatusBalance( cardEntity.getStatusBalance() );
        card.setMasterMoneyBalance( cardEntity.getMasterMoneyBalance() );
        card.setMoneyCredit( cardEntity.getMoneyCredit() );
        card.setMasterAccountCardType( cardEntity.getMasterAccountCardType() );
        card.setMasterActiveBalance( cardEntity.getMasterActiveBalance() );
        card.setContactId( cardEntity.getContactId() );
        card.setCredit( cardEntity.getCredit() );
        card.setQuantity( cardEntity.getQuantity() );
        card.setMoneyDebet( cardEntity.getMoneyDebet() );
        card.setStatusDate( cardEntity.getStatusDate() );
        card.setFullName( cardEntity.getFullName() );

        return card;
    }

    @Override
    public CardEntity modelToEntity(Card card) {
        if ( card == null ) {
            return null;
        }

        CardEntity cardEntity = new CardEntity();

        cardEntity.setId( card.getId() );
        cardEntity.setNumber( card.getNumber() );
        cardEntity.setActiveBalance( card.getActiveBalance() );
        cardEntity.setVirtual( card.isVirtual() );
        cardEntity.setSummDiscounted( bigDecimalMapper.modelToEntity( card.getSummDiscounted() ) );
        cardEntity.setDiscount( card.getDiscount() );
        cardEntity.setBonusType( cardBonusMapper.modelToEntity( card.getBonusType() ) );
        cardEntity.setCardType( cardTypeMapper.modelToEntity( card.getCardType() ) );
        // The reverse of the parse in entityToModel. A round trip can change the text, because
        // "12" parses to 12.0 and is written back as "12.0".
        if ( card.getStatusActiveBalance() != null ) {
            cardEntity.setStatusActiveBalance( String.valueOf( card.getStatusActiveBalance() ) );
        }
        cardEntity.setExpiryDate( card.getExpiryDate() );
        cardEntity.setModifiedOn( card.getModifiedOn() );
        cardEntity.setSumm( card.getSumm() );
        cardEntity.setPartnerId( card.getPartnerId() );
        cardEntity.setMoneyBalance( card.getMoneyBalance() );
        cardEntity.setAllowMoneyWriteOff( card.getAllowMoneyWriteOff() );
        cardEntity.setDiscountSumm( card.getDiscountSumm() );
        cardEntity.setTechType( card.getTechType() );
        cardEntity.setMasterAccountId( card.getMasterAccountId() );
        cardEntity.setStatusCredit( card.getStatusCredit() );
        cardEntity.setCardIdInt( card.getCardIdInt() );
        cardEntity.setCollaborationType( card.getCollaborationType() );
        cardEntity.setOrgUnitName( card.getOrgUnitName() );
        cardEntity.setPartnerName( card.getPartnerName() );
        cardEntity.setStatusDebet( card.getStatusDebet() );
        cardEntity.setBalance( card.getBalance() );
        cardEntity.setDebet( card.getDebet() );
        cardEntity.setStatusBalance( card.getStatusBalance() );
        cardEntity.setMasterMoneyBalance( card.getMasterMoneyBalance() );
        cardEntity.setMoneyCredit( card.getMoneyCredit() );
        cardEntity.setMasterAccountCardType( card.getMasterAccountCardType() );
        cardEntity.setMasterActiveBalance( card.getMasterActiveBalance() );
        cardEntity.setContactId( card.getContactId() );
        cardEntity.setCredit( card.getCredit() );
        cardEntity.setQuantity( card.getQuantity() );
        cardEntity.setMoneyDebet( card.getMoneyDebet() );
        cardEntity.setStatusDate( card.getStatusDate() );
        cardEntity.setFullName( card.getFullName() );

        return cardEntity;
    }

    @Override
    public List<Card> entityListToModelList(List<? extends CardEntity> cardEntities) {
        if ( cardEntities == null ) {
            return null;
        }

        // The list is pre-sized to the input, and an empty input gives an empty, non-null list.
        List<Card> list = new ArrayList<Card>( cardEntities.size() );
        // Order is kept, and a null element becomes a null entry, because entityToModel returns
        // null for it.
        for ( CardEntity cardEntity : cardEntities ) {
            list.add( entityToModel( cardEntity ) );
        }

        return list;
    }

    @Override
    public List<CardEntity> modelListToEntityList(List<? extends Card> cards) {
        if ( cards == null ) {
            return null;
        }

        List<CardEntity> list = new ArrayList<CardEntity>( cards.size() );
        // A null card in the input list becomes a null entry at the same position in the result.
        for ( Card card : cards ) {
            list.add( modelToEntity( card ) );
        }

        return list;
    }
}
