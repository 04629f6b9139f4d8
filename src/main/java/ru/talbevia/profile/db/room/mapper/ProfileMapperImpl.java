/*
 * Converts profile records between the stored ProfileEntity form and the Profile model, field by
 * field, in both directions. The birth date goes through a DateMapper and the two money amounts go
 * through a BigDecimalMapper, while every other field is copied directly. The list methods reuse
 * the single-object methods, so a change to any field mapping also applies to lists.
 */
package ru.talbevia.profile.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.profile.db.room.entity.ProfileEntity;
import ru.talbevia.profile.model.Profile;

public class ProfileMapperImpl implements ProfileMapper {

    /**
     * MapStruct's Mappers.getMapper loads the class named after the given type plus an Impl
     * suffix, so this resolves to BigDecimalMapperImpl, which is used for activeBalance and
     * summDiscounted in both directions.
     */
    private final BigDecimalMapper bigDecimalMapper = Mappers.getMapper(BigDecimalMapper.class);
    /**
     * Resolved the same way to DateMapperImpl and used only for birthDate.
     */
    private final DateMapper dateMapper = Mappers.getMapper(DateMapper.class);

    @Override
    public Profile entityToModel(ProfileEntity entity) {
        // A null entity yields null rather than an empty Profile, and modelToEntity does the same
        // for a null model.
        if (entity == null) {
            return null;
        }

        Profile profile = new Profile();

        // Id, gender and three of the allow flags are copied only when non-null, so for a null
        // source the setter is never called and the new Profile keeps its own default for that
        // field.
        if (entity.getId() != null) {
            profile.setId(entity.getId());
        }
        profile.setLastName(entity.getLastName());
        profile.setFirstName(entity.getFirstName());
        profile.setMiddleName(entity.getMiddleName());
        if (entity.getGender() != null) {
            profile.setGender(entity.getGender());
        }
        profile.setBirthDate(dateMapper.entityToModel(entity.getBirthDate()));
        profile.setEmailAddress(entity.getEmailAddress());
        profile.setMobilePhone(entity.getMobilePhone());
        profile.setActiveBalance(bigDecimalMapper.entityToModel(entity.getActiveBalance()));
        profile.setFullName(entity.getFullName());
        profile.setSummDiscounted(bigDecimalMapper.entityToModel(entity.getSummDiscounted()));
        profile.setCurrentLevel(entity.getCurrentLevel());
        profile.setEmailVerified(entity.getEmailVerified());
        if (entity.getAllowEmail() != null) {
            profile.setAllowEmail(entity.getAllowEmail());
        }
        if (entity.getAllowSms() != null) {
            profile.setAllowSms(entity.getAllowSms());
        }
        if (entity.getAllowNotification() != null) {
            profile.setAllowNotification(entity.getAllowNotification());
        }
        // Unlike the three allow flags above, this one is copied even when null.
        profile.setAllowReceiveChequeByEmail(entity.getAllowReceiveChequeByEmail());

        return profile;
    }

    @Override
    public ProfileEntity modelToEntity(Profile model) {
        if (model == null) {
            return null;
        }

        ProfileEntity profileEntity = new ProfileEntity();

        // Only the id is null-guarded in this direction, and gender and all allow flags are copied
        // as they are, nulls included.
        if (model.getId() != null) {
            profileEntity.setId(model.getId());
        }
        profileEntity.setLastName(model.getLastName());
        profileEntity.setFirstName(model.getFirstName());
        profileEntity.setMiddleName(model.getMiddleName());
        profileEntity.setGender(model.getGender());
        profileEntity.setBirthDate(dateMapper.modelToEntity(model.getBirthDate()));
        profileEntity.setEmailAddress(model.getEmailAddress());
        profileEntity.setMobilePhone(model.getMobilePhone());
        profileEntity.setActiveBalance(bigDecimalMapper.modelToEntity(model.getActiveBalance()));
        profileEntity.setFullName(model.getFullName());
        profileEntity.setSummDiscounted(bigDecimalMapper.modelToEntity(model.getSummDiscounted()));
        profileEntity.setCurrentLevel(model.getCurrentLevel());
        profileEntity.setEmailVerified(model.getEmailVerified());
        profileEntity.setAllowEmail(model.getAllowEmail());
        profileEntity.setAllowSms(model.getAllowSms());
        profileEntity.setAllowNotification(model.getAllowNotification());
        profileEntity.setAllowReceiveChequeByEmail(model.getAllowReceiveChequeByEmail());

        return profileEntity;
    }

    @Override
    public List<Profile> entityListToModelList(List<? extends ProfileEntity> list) {
        // A null list returns null, while an empty list returns a new empty list.
        if (list == null) {
            return null;
        }

        // The list is presized to the input length, and each element goes through entityToModel in
        // order, so a null element becomes a null entry and the result has the same size as the
        // input.
        List<Profile> list1 = new ArrayList<Profile>(list.size());
        for (ProfileEntity profileEntity : list) {
            list1.add(entityToModel(profileEntity));
        }

        return list1;
    }

    @Override
    public List<ProfileEntity> modelListToEntityList(List<? extends Profile> list) {
        if (list == null) {
            return null;
        }

        // Same scheme as entityListToModelList, with each element passed through modelToEntity.
        List<ProfileEntity> list1 = new ArrayList<ProfileEntity>(list.size());
        for (Profile profile : list) {
            list1.add(modelToEntity(profile));
        }

        return list1;
    }
}
