/*
 * Copies category data one field at a time between the Room CategoryEntity and the Category model,
 * in both directions, for the id, name, image URL and description. The two list methods call the
 * single-item methods for each element, so they share the same null handling. A null input gives
 * null rather than an empty object or an empty list.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.db.model.Category;
import ru.talbevia.db.room.entity.CategoryEntity;

public class CategoryMapperImpl implements CategoryMapper {

    @Override
    public Category entityToModel(CategoryEntity categoryEntity) {
        // A null entity maps to null. Inside entityListToModelList this means a null element
        // becomes a null slot in the result, so positions stay aligned with the input.
        if ( categoryEntity == null ) {
            return null;
        }

        Category category = new Category();

        category.setId( categoryEntity.getId() );
        category.setName( categoryEntity.getName() );
        category.setImageUrl( categoryEntity.getImageUrl() );
        category.setDescription( categoryEntity.getDescription() );

        return category;
    }

    @Override
    public CategoryEntity modelToEntity(Category category) {
        if ( category == null ) {
            return null;
        }

        CategoryEntity categoryEntity = new CategoryEntity();

        categoryEntity.setId( category.getId() );
        categoryEntity.setName( category.getName() );
        categoryEntity.setImageUrl( category.getImageUrl() );
        categoryEntity.setDescription( category.getDescription() );

        return categoryEntity;
    }

    @Override
    public List<Category> entityListToModelList(List<? extends CategoryEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The list is presized to the input size, and order follows the input's iteration order.
        // An empty input gives an empty list, not null.
        List<Category> list = new ArrayList<Category>( entityList.size() );
        for ( CategoryEntity categoryEntity : entityList ) {
            list.add( entityToModel( categoryEntity ) );
        }

        return list;
    }

    @Override
    public List<CategoryEntity> modelListToEntityList(List<? extends Category> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<CategoryEntity> list = new ArrayList<CategoryEntity>( modelList.size() );
        for ( Category category : modelList ) {
            list.add( modelToEntity( category ) );
        }

        return list;
    }
}
