/*
 * Converts campaigns from the campaigns API response into db Promotion objects. Id, name,
 * description, logo URL, campaign type, URL and phone are copied as they are, and the start and
 * end dates go through DateMapper. The list method returns null for a null list and otherwise a
 * list of the same size and order.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetCampaignsResponse;
import ru.talbevia.db.model.Promotion;

public class PromotionMapperImpl extends PromotionMapper {

    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public List<Promotion> entityListToModelList(List<GetCampaignsResponse.Campaign> list) {
        if ( list == null ) {
            return null;
        }

        // Named list1 because the parameter already uses the name list.
        List<Promotion> list1 = new ArrayList<Promotion>( list.size() );
        for ( GetCampaignsResponse.Campaign campaign : list ) {
            list1.add( campaignToPromotion( campaign ) );
        }

        return list1;
    }

    /**
     * A null campaign returns null, which is added to the result list as a null entry.
     */
    protected Promotion campaignToPromotion(GetCampaignsResponse.Campaign campaign) {
        if ( campaign == null ) {
            return null;
        }

        Promotion promotion = new Promotion();

        promotion.setId( campaign.getId() );
        promotion.setName( campaign.getName() );
        // Both date bounds use the same DateMapper conversion, so start and end come out in the
        // same form.
        promotion.setActualStart( dateMapper.entityToModel( campaign.getActualStart() ) );
        promotion.setActualEnd( dateMapper.entityToModel( campaign.getActualEnd() ) );
        promotion.setDescription( campaign.getDescription() );
        promotion.setLogoUrl( campaign.getLogoUrl() );
        promotion.setCampaignType( campaign.getCampaignType() );
        promotion.setUrl( campaign.getUrl() );
        promotion.setPhone( campaign.getPhone() );

        return promotion;
    }
}
