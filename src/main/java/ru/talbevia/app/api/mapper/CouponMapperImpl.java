/*
 * Builds db Coupon objects from two different API responses, the coupons list and the
 * purchase-coupons result, each through its own per-item helper. Both helpers set id, number, logo
 * URL and the two date bounds through DateMapper. Only the coupons-list item supplies name and
 * description, and only the purchase item supplies the purchased flag. Lists keep order and size,
 * and a null list gives null.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetCouponsResponse;
import ru.talbevia.app.api.model.PostPurchaseCouponsResponse;
import ru.talbevia.db.model.Coupon;

/**
 * Implements CouponMapper as an interface, where several other mappers here extend a class.
 */
public class CouponMapperImpl implements CouponMapper {

    /**
     * Obtained once through MapStruct's Mappers factory and used for actualStart and actualEnd in
     * both helpers.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public List<Coupon> fromEntityList(List<GetCouponsResponse.CouponResponse> couponEntities) {
        if ( couponEntities == null ) {
            return null;
        }

        List<Coupon> list = new ArrayList<Coupon>( couponEntities.size() );
        for ( GetCouponsResponse.CouponResponse couponResponse : couponEntities ) {
            list.add( couponResponseToCoupon( couponResponse ) );
        }

        return list;
    }

    @Override
    public List<Coupon> fromPurchaseCouponsEntityList(List<PostPurchaseCouponsResponse.CouponResponse> couponEntities) {
        if ( couponEntities == null ) {
            return null;
        }

        List<Coupon> list = new ArrayList<Coupon>( couponEntities.size() );
        for ( PostPurchaseCouponsResponse.CouponResponse couponResponse : couponEntities ) {
            list.add( couponResponseToCoupon1( couponResponse ) );
        }

        return list;
    }

    /**
     * Fills name and description but never calls setPurchased, so purchased keeps the default of a
     * new Coupon.
     */
    protected Coupon couponResponseToCoupon(GetCouponsResponse.CouponResponse couponResponse) {
        if ( couponResponse == null ) {
            return null;
        }

        Coupon coupon = new Coupon();

        coupon.setId( couponResponse.getId() );
        coupon.setName( couponResponse.getName() );
        coupon.setNumber( couponResponse.getNumber() );
        coupon.setLogoUrl( couponResponse.getLogoUrl() );
        coupon.setActualStart( dateMapper.entityToModel( couponResponse.getActualStart() ) );
        coupon.setActualEnd( dateMapper.entityToModel( couponResponse.getActualEnd() ) );
        coupon.setDescription( couponResponse.getDescription() );

        return coupon;
    }

    /**
     * The suffix 1 keeps this helper's name apart from the one for the coupons-list type. It sets
     * purchased but leaves name and description unset.
     */
    protected Coupon couponResponseToCoupon1(PostPurchaseCouponsResponse.CouponResponse couponResponse) {
        if ( couponResponse == null ) {
            return null;
        }

        Coupon coupon = new Coupon();

        coupon.setId( couponResponse.getId() );
        coupon.setNumber( couponResponse.getNumber() );
        coupon.setLogoUrl( couponResponse.getLogoUrl() );
        coupon.setActualStart( dateMapper.entityToModel( couponResponse.getActualStart() ) );
        coupon.setActualEnd( dateMapper.entityToModel( couponResponse.getActualEnd() ) );
        coupon.setPurchased( couponResponse.isPurchased() );

        return coupon;
    }
}
