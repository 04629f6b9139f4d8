/*
 * Empty concrete subclass, so all mapping logic lives in RegionTypeMapper.
 */
package ru.talbevia.shops.api.mapper;

public class RegionTypeMapperImpl extends RegionTypeMapper {
}
