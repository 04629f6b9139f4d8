/*
 * Turns a profile entity from the API into a Profile model. Names and contact data are copied
 * directly, the birth date goes through a DateMapper, and the balance and discount totals become
 * BigDecimal values. Several fields are set only when the entity value is non-null, so for those
 * the new Profile keeps whatever value it already holds.
 */
package ru.talbevia.favoriteproducts.api.mapper;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

import ru.talbevia.profile.api.mapper.DateMapper;
import ru.talbevia.profile.api.model.response.ProfileEntity;
import ru.talbevia.profile.model.Profile;

public class ProfileMapperImpl implements ProfileMapper {

    /**
     * The DateMapper is obtained once per mapper instance through MapStruct's Mappers factory and
     * reused for every call.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public Profile entityToModel(ProfileEntity response) {
        if ( response == null ) {
            return null;
        }

        Profile profile = new Profile();

        profile.setLastName( response.getLastName() );
        profile.setFirstName( response.getFirstName() );
        profile.setMiddleName( response.getMiddleName() );
        // Gender and the three allow flags are guarded. A null in the entity does not overwrite
        // the value the new Profile starts with.
        if ( response.getGender() != null ) {
            profile.setGender( response.getGender() );
        }
        profile.setBirthDate( dateMapper.entityToModel( response.getBirthDate() ) );
        profile.setEmailAddress( response.getEmailAddress() );
        profile.setMobilePhone( response.getMobilePhone() );
        if ( response.getActiveBalance() != null ) {
            // The value is wrapped in a new BigDecimal only when present, so a null balance leaves
            // the field unset instead of reaching the BigDecimal constructor.
            profile.setActiveBalance( new BigDecimal( response.getActiveBalance() ) );
        }
        profile.setFullName( response.getFullName() );
        if ( response.getSummDiscounted() != null ) {
            profile.setSummDiscounted( new BigDecimal( response.getSummDiscounted() ) );
        }
        profile.setCurrentLevel( response.getCurrentLevel() );
        // emailVerified here and allowReceiveChequeByEmail below are copied without a null check,
        // unlike the guarded flags.
        profile.setEmailVerified( response.getEmailVerified() );
        if ( response.getAllowEmail() != null ) {
            profile.setAllowEmail( response.getAllowEmail() );
        }
        if ( response.getAllowSms() != null ) {
            profile.setAllowSms( response.getAllowSms() );
        }
        if ( response.getAllowNotification() != null ) {
            profile.setAllowNotification( response.getAllowNotification() );
        }
        profile.setAllowReceiveChequeByEmail( response.getAllowReceiveChequeByEmail() );

        return profile;
    }
}
