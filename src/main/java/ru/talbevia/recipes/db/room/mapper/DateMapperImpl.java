package ru.talbevia.recipes.db.room.mapper;

/**
 * Concrete subclass of DateMapper that declares no members of its own.
 */
public class DateMapperImpl extends DateMapper {
}
