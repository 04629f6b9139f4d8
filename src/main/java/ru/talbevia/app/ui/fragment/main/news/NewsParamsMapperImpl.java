/*
 * Copies the fields of a stored Promotion one by one into a new PromotionParams, with no changes
 * to the values.
 */
package ru.talbevia.app.ui.fragment.main.news;

import ru.talbevia.db.model.Promotion;

public class NewsParamsMapperImpl implements NewsParamsMapper {

    @Override
    public PromotionParams toParams(Promotion entity) {

        // A null promotion maps to null rather than to empty params, so callers must handle null.
        if (entity == null) {
            return null;
        }

        // Any field added to both types later has to be copied here as well, or it stays at its
        // default.
        PromotionParams params = new PromotionParams();
        params.setId(entity.getId());
        params.setName(entity.getName());
        params.setActualStart(entity.getActualStart());
        params.setActualEnd(entity.getActualEnd());
        params.setDescription(entity.getDescription());
        params.setLogoUrl(entity.getLogoUrl());
        params.setCampaignType(entity.getCampaignType());
        params.setUrl(entity.getUrl());
        params.setPhone(entity.getPhone());

        return params;
    }
}
