/*
 * Empty subclass of BigDecimalMapper that inherits all of its behavior unchanged.
 */
package ru.talbevia.profile.db.room.mapper;

public class BigDecimalMapperImpl extends BigDecimalMapper {

}
