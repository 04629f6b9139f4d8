/*
 * Concrete GenderMapper subclass with no members of its own.
 */
package ru.talbevia.profile.api.mapper;

public class GenderMapperImpl extends GenderMapper {
}
