/*
 * Concrete subclass that Mappers.getMapper instantiates for LocationMapper.INSTANCE; it inherits
 * every conversion unchanged.
 */
package ru.talbevia.shops.helper.location;

public class LocationMapperImpl extends LocationMapper {
}
