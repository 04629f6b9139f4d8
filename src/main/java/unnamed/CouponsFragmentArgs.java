package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The coupons screen's arguments: the screen reads none of them, so any bundle gives the same args.
 */
public final class CouponsFragmentArgs implements NavArgs {
    public static CouponsFragmentArgs fromBundle(Bundle bundle) {
        return new CouponsFragmentArgs();
    }
}
