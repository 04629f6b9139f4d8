/*
 * Empty subclass of CardTypeMapper that adds nothing of its own.
 */
package ru.talbevia.app.api.mapper;

public class CardTypeMapperImpl extends CardTypeMapper {

}
