/*
 * Maps the categories list from the service response into database Category objects, one per entry
 * and in input order. fromEntityList sizes its result to the input and hands each element to
 * categoriesEntityToCategory, which copies id, name, image url and description.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.app.api.model.GetCategoriesResponse;
import ru.talbevia.db.model.Category;

public class CategoriesMapperImpl implements CategoriesMapper {

    @Override
    public List<Category> fromEntityList(List<GetCategoriesResponse.CategoriesEntity> entity) {
        // A null list gives null, not an empty list; an empty list gives an empty result.
        if ( entity == null ) {
            return null;
        }

        List<Category> list = new ArrayList<Category>( entity.size() );
        for ( GetCategoriesResponse.CategoriesEntity categoriesEntity : entity ) {
            list.add( categoriesEntityToCategory( categoriesEntity ) );
        }

        return list;
    }

    protected Category categoriesEntityToCategory(GetCategoriesResponse.CategoriesEntity categoriesEntity) {
        // A null element becomes a null entry, so result positions still match input positions.
        if ( categoriesEntity == null ) {
            return null;
        }

        Category category = new Category();

        category.setId( categoriesEntity.getId() );
        category.setName( categoriesEntity.getName() );
        category.setImageUrl( categoriesEntity.getImageUrl() );
        category.setDescription( categoriesEntity.getDescription() );

        return category;
    }
}
