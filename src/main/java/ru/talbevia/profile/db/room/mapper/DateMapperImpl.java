/*
 * Empty subclass of DateMapper that inherits all of its behavior unchanged.
 */
package ru.talbevia.profile.db.room.mapper;

public class DateMapperImpl extends DateMapper {

}
