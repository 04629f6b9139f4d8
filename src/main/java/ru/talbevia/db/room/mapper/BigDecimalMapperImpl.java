/*
 * A concrete subclass that inherits everything from BigDecimalMapper and declares nothing itself.
 */
package ru.talbevia.db.room.mapper;

public class BigDecimalMapperImpl extends BigDecimalMapper  {
}
