/*
 * Concrete subclass of UserSettingsJsonMapper that adds no members of its own.
 */
package ru.talbevia.db.room.mapper;

public class UserSettingsJsonMapperImpl extends UserSettingsJsonMapper {

}
