package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.talbevia.pud.data.models.Coupon;

/**
 * The coupon detail screen's arguments: the required coupon that was opened (one to buy or one of
 * the user's own); the view model is made for it.
 */
public final class CouponDetailArgs implements NavArgs {
    public final Coupon coupon;

    public CouponDetailArgs(Coupon coupon) {
        this.coupon = coupon;
    }

    /** A missing key or a null value throws IllegalArgumentException. */
    public static CouponDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CouponDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("coupon")) {
            throw new IllegalArgumentException("Required argument \"coupon\" is missing and does not have an android:defaultValue");
        }
        Coupon coupon = (Coupon) bundle.getParcelable("coupon");
        if (coupon == null) {
            throw new IllegalArgumentException("Argument \"coupon\" is marked as non-null but was passed a null value.");
        }
        return new CouponDetailArgs(coupon);
    }
}
