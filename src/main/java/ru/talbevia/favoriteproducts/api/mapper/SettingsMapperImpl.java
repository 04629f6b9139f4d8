/*
 * Converts the settings items of an API response into SettingsModel objects. The list method
 * iterates the items in order and hands each to the per-item method. That method copies the id,
 * the entry limit, and the article list, subgroup and group identifiers along with their external
 * counterparts.
 */
package ru.talbevia.favoriteproducts.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.favoriteproducts.api.model.SettingsResponse;
import ru.talbevia.favoriteproducts.model.SettingsModel;

public class SettingsMapperImpl implements SettingsMapper {

    @Override
    public List<SettingsModel> entityListToModelList(List<SettingsResponse.SettingsResponseItem> response) {
        // Null input returns null, while an empty list returns a new empty list.
        if ( response == null ) {
            return null;
        }

        List<SettingsModel> list = new ArrayList<SettingsModel>( response.size() );
        for ( SettingsResponse.SettingsResponseItem settingsResponseItem : response ) {
            // A null item maps to a null element, so the result always has the same size as the
            // input.
            list.add( settingsResponseItemToSettingsModel( settingsResponseItem ) );
        }

        return list;
    }

    protected SettingsModel settingsResponseItemToSettingsModel(SettingsResponse.SettingsResponseItem settingsResponseItem) {
        if ( settingsResponseItem == null ) {
            return null;
        }

        SettingsModel settingsModel = new SettingsModel();

        // Values are copied one to one through getters and setters, with no conversion and no
        // defaulting of nulls.
        settingsModel.setId( settingsResponseItem.getId() );
        settingsModel.setMaximumEntries( settingsResponseItem.getMaximumEntries() );
        settingsModel.setExternalId( settingsResponseItem.getExternalId() );
        settingsModel.setArticleListId( settingsResponseItem.getArticleListId() );
        settingsModel.setArticleListExternalId( settingsResponseItem.getArticleListExternalId() );
        settingsModel.setArticleSubGroupListId( settingsResponseItem.getArticleSubGroupListId() );
        settingsModel.setArticleSubGroupListExternalId( settingsResponseItem.getArticleSubGroupListExternalId() );
        settingsModel.setArticleGroupListId( settingsResponseItem.getArticleGroupListId() );
        settingsModel.setArticleGroupListExternalId( settingsResponseItem.getArticleGroupListExternalId() );

        return settingsModel;
    }
}
