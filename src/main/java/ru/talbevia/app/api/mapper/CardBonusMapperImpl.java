/*
 * Empty subclass of CardBonusMapper that adds nothing of its own.
 */
package ru.talbevia.app.api.mapper;

public class CardBonusMapperImpl extends CardBonusMapper {

}
