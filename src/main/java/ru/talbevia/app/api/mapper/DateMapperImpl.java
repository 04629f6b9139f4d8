/*
 * Empty subclass of DateMapper that adds nothing of its own.
 */
package ru.talbevia.app.api.mapper;

public class DateMapperImpl extends DateMapper {

}
