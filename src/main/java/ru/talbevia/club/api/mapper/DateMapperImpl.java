/*
 * Adds nothing to DateMapper; only makes its date parsing instantiable.
 */
package ru.talbevia.club.api.mapper;

public class DateMapperImpl extends DateMapper {
}
