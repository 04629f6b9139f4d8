/*
 * Converts API coupons into Coupon.MyCoupon domain objects one by one, keeping their order. Each
 * null string field becomes an empty string, and the start and end values pass through unchanged.
 */
package ru.talbevia.pud.data.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.talbevia.pud.api.models.MyCoupon;


public abstract class CouponMapper {
    // Maps API coupons to domain coupons, replacing missing strings with "".
    public static final List<Coupon> toCoupons(List<MyCoupon> arrayList) {
        // Sized to the input so the loop never grows it; an empty input gives an empty list.
        ArrayList<Coupon> arrayList2 = new ArrayList<>(arrayList.size());
        Iterator<MyCoupon> it = arrayList.iterator();
        while (it.hasNext()) {
            MyCoupon myCoupon = (MyCoupon) it.next();
            // A null element throws NullPointerException here.
            myCoupon.getClass();
            String id = myCoupon.getId();
            String str = "";
            if (id == null) {
                id = str;
            }
            String name = myCoupon.getName();
            if (name == null) {
                name = str;
            }
            String number = myCoupon.getNumber();
            if (number == null) {
                number = str;
            }
            String description = myCoupon.getDescription();
            if (description == null) {
                description = str;
            }
            String largeImageUrl = myCoupon.getLargeImageUrl();
            // str is also the "" fallback for the four fields above, so it is overwritten only
            // now, after they have been resolved.
            if (largeImageUrl != null) {
                str = largeImageUrl;
            }
            arrayList2.add(new Coupon.MyCoupon(id, name, number, description, str, myCoupon.getActualStart(), myCoupon.getActualEnd()));
        }
        return arrayList2;
    }
}
