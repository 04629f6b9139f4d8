/*
 * Maps support cases from the case API response to ModelCase. Id, title, description and message
 * response are copied directly, while the creation date, status and type go through DateMapper,
 * CaseStatusMapper and CaseTypeMapper. The list method keeps order and size, returns null for a
 * null list and puts a null entry where an item is null.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetCaseResponse;
import ru.talbevia.app.model.ModelCase;

public class CaseMapperImpl extends CaseMapper {

    /**
     * Each helper mapper is obtained once per instance from MapStruct's Mappers factory and reused
     * for every case.
     */
    private final CaseTypeMapper caseTypeMapper = Mappers.getMapper( CaseTypeMapper.class );
    private final CaseStatusMapper caseStatusMapper = Mappers.getMapper( CaseStatusMapper.class );
    private final ru.talbevia.app.api.mapper.DateMapper dateMapper = Mappers.getMapper( ru.talbevia.app.api.mapper.DateMapper.class );

    @Override
    public ModelCase entityToModel(GetCaseResponse.Case aCase) {
        if ( aCase == null ) {
            return null;
        }

        ModelCase modelCase = new ModelCase();

        modelCase.setId( aCase.getId() );
        modelCase.setDateCreated( dateMapper.entityToModel( aCase.getDateCreated() ) );
        modelCase.setTitle( aCase.getTitle() );
        modelCase.setDescription( aCase.getDescription() );
        // Status and type are not copied as they are. Whatever conversion CaseStatusMapper and
        // CaseTypeMapper define is applied, so changes to those mappers change what lands here.
        modelCase.setStatus( caseStatusMapper.entityToModel( aCase.getStatus() ) );
        modelCase.setType( caseTypeMapper.entityToModel( aCase.getType() ) );
        modelCase.setMessageResponse( aCase.getMessageResponse() );

        return modelCase;
    }

    @Override
    public List<ModelCase> entityListToModelList(List<GetCaseResponse.Case> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ModelCase> list = new ArrayList<ModelCase>( entityList.size() );
        for ( GetCaseResponse.Case case_ : entityList ) {
            list.add( entityToModel( case_ ) );
        }

        return list;
    }
}
