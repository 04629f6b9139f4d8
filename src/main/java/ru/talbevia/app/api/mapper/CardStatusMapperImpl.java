/*
 * Empty subclass of CardStatusMapper that adds nothing of its own.
 */
package ru.talbevia.app.api.mapper;

public class CardStatusMapperImpl extends CardStatusMapper {

}
