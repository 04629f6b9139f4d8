/*
 * Copies id and name from a Metro into a new FilterItem, either for one entity or for a whole
 * list. A null entity or list gives null. A list keeps its order and size, so a null element
 * becomes a null entry and an empty list gives a new empty list.
 */
package ru.talbevia.shops.model.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.model.FilterItem;
import ru.talbevia.shops.model.Metro;

public class MetroToFilterItemMapperImpl implements MetroToFilterItemMapper {

  @Override
  public FilterItem entityToModel(Metro entity) {
    if ( entity == null ) {
      return null;
    }

    FilterItem filterItem = new FilterItem();

    filterItem.setId( entity.getId() );
    filterItem.setName( entity.getName() );

    return filterItem;
  }

  @Override
  public List<FilterItem> entityListToModelList(List<Metro> entityList) {
    if ( entityList == null ) {
      return null;
    }

    List<FilterItem> list = new ArrayList<FilterItem>( entityList.size() );
    for ( Metro metro : entityList ) {
      list.add( entityToModel( metro ) );
    }

    return list;
  }
}
