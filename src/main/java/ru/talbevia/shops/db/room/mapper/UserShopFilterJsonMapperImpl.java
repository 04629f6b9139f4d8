/*
 * Concrete UserShopFilterJsonMapper subclass with no members of its own, so calls run inherited
 * code.
 */
package ru.talbevia.shops.db.room.mapper;

public class UserShopFilterJsonMapperImpl extends UserShopFilterJsonMapper {

}
