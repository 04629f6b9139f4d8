package ru.talbevia.app.api.mapper;

/**
 * Declares no members, so all behaviour comes from CaseStatusMapper.
 */
public class CaseStatusMapperImpl extends CaseStatusMapper {

}
