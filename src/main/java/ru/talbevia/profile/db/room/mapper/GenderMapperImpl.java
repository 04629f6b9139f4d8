/*
 * Empty subclass of GenderMapper that inherits all of its behavior unchanged.
 */
package ru.talbevia.profile.db.room.mapper;

public class GenderMapperImpl extends GenderMapper {

}
