/*
 * Builds a Profile model from a ProfileEntity. Names, contacts, level and consent flags are copied
 * directly, the birth date is converted through a DateMapper, and the two amount fields become
 * BigDecimal values. Several fields are set only when the entity's value is non-null, and
 * otherwise keep the Profile's own initial value.
 */
package ru.talbevia.profile.api.mapper;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

import ru.talbevia.profile.api.model.response.ProfileEntity;
import ru.talbevia.profile.model.Profile;

public class ProfileMapperImpl implements ProfileMapper {

    /**
     * Looked up once per mapper through MapStruct's Mappers factory and reused on every call.
     */
    private final DateMapper dateMapper = Mappers.getMapper(DateMapper.class);

    @Override
    public Profile entityToModel(ProfileEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Profile profile = new Profile();

        profile.setLastName( entity.getLastName() );
        profile.setFirstName( entity.getFirstName() );
        profile.setMiddleName( entity.getMiddleName() );
        // Gender, both amounts and the three allow flags skip their setter on null; the remaining
        // fields are passed through even when null.
        if ( entity.getGender() != null ) {
            profile.setGender( entity.getGender() );
        }
        profile.setBirthDate( dateMapper.entityToModel( entity.getBirthDate() ) );
        profile.setEmailAddress( entity.getEmailAddress() );
        profile.setMobilePhone( entity.getMobilePhone() );
        if ( entity.getActiveBalance() != null ) {
            // Guarded so that the BigDecimal constructor is never handed null.
            profile.setActiveBalance( new BigDecimal( entity.getActiveBalance() ) );
        }
        profile.setFullName( entity.getFullName() );
        if ( entity.getSummDiscounted() != null ) {
            profile.setSummDiscounted( new BigDecimal( entity.getSummDiscounted() ) );
        }
        profile.setCurrentLevel( entity.getCurrentLevel() );
        profile.setEmailVerified( entity.getEmailVerified() );
        if ( entity.getAllowEmail() != null ) {
            profile.setAllowEmail( entity.getAllowEmail() );
        }
        if ( entity.getAllowSms() != null ) {
            profile.setAllowSms( entity.getAllowSms() );
        }
        if ( entity.getAllowNotification() != null ) {
            profile.setAllowNotification( entity.getAllowNotification() );
        }
        profile.setAllowReceiveChequeByEmail( entity.getAllowReceiveChequeByEmail() );

        return profile;
    }
}
