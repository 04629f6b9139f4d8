/*
 * Concrete DateMapper subclass that adds nothing; all of its behaviour comes from DateMapper.
 */
package ru.talbevia.shoppinglist.db.room.mapper;

public class DateMapperImpl extends DateMapper {



}
