package ru.talbevia.app.api.mapper;

/**
 * Declares no members, so all behaviour comes from CaseTypeMapper.
 */
public class CaseTypeMapperImpl extends CaseTypeMapper {

}
