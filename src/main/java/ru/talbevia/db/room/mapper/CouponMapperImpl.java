/*
 * Converts between CouponEntity and the Coupon model, field by field, in both directions. Only the
 * actualStart and actualEnd dates go through dateMapper, and the text and flag fields are copied
 * directly. A null input gives null, and the list methods map each element in order through the
 * single-object methods.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.Coupon;
import ru.talbevia.db.room.entity.CouponEntity;

public class CouponMapperImpl implements CouponMapper {

    /**
     * Shared by both directions and used only for the two actual dates.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public Coupon entityToModel(CouponEntity couponEntity) {
        // A null entity gives null rather than an empty Coupon.
        if ( couponEntity == null ) {
            return null;
        }

        Coupon coupon = new Coupon();

        coupon.setId( couponEntity.getId() );
        coupon.setName( couponEntity.getName() );
        coupon.setNumber( couponEntity.getNumber() );
        coupon.setLogoUrl( couponEntity.getLogoUrl() );
        // The start and end of the period are converted separately, so either one can be null
        // without affecting the other.
        coupon.setActualStart( dateMapper.entityToModel( couponEntity.getActualStart() ) );
        coupon.setActualEnd( dateMapper.entityToModel( couponEntity.getActualEnd() ) );
        coupon.setDescription( couponEntity.getDescription() );
        coupon.setPurchased( couponEntity.isPurchased() );
        // The purchased and new flags are read through is-prefixed getters and copied unchanged.
        coupon.setNew( couponEntity.isNew() );

        return coupon;
    }

    @Override
    public CouponEntity modelToEntity(Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        CouponEntity couponEntity = new CouponEntity();

        couponEntity.setId( coupon.getId() );
        couponEntity.setName( coupon.getName() );
        couponEntity.setNumber( coupon.getNumber() );
        couponEntity.setLogoUrl( coupon.getLogoUrl() );
        couponEntity.setActualStart( dateMapper.modelToEntity( coupon.getActualStart() ) );
        couponEntity.setActualEnd( dateMapper.modelToEntity( coupon.getActualEnd() ) );
        couponEntity.setDescription( coupon.getDescription() );
        couponEntity.setPurchased( coupon.isPurchased() );
        couponEntity.setNew( coupon.isNew() );

        return couponEntity;
    }

    @Override
    public List<Coupon> entityListToModelList(List<? extends CouponEntity> couponEntities) {
        if ( couponEntities == null ) {
            return null;
        }

        // The result has the same size and order as the input, with a null entry for each null
        // element.
        List<Coupon> list = new ArrayList<Coupon>( couponEntities.size() );
        for ( CouponEntity couponEntity : couponEntities ) {
            list.add( entityToModel( couponEntity ) );
        }

        return list;
    }

    @Override
    public List<CouponEntity> modelListToEntityList(List<? extends Coupon> coupons) {
        if ( coupons == null ) {
            return null;
        }

        // Mirrors the list conversion above, in the opposite direction.
        List<CouponEntity> list = new ArrayList<CouponEntity>( coupons.size() );
        for ( Coupon coupon : coupons ) {
            list.add( modelToEntity( coupon ) );
        }

        return list;
    }
}
