/*
 * Configures BaseRtPermissionsDelegate for fine location. It returns ACCESS_FINE_LOCATION as its
 * only permission name, plus the light and hard rationale string resources from the ui module's R
 * class.
 */
package ru.talbevia.shops.ui.delegate;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import ru.talbevia.ui.R;
import ru.talbevia.ui.delegate.BaseRtPermissionsDelegate;

public class RtPermissionsDelegate extends BaseRtPermissionsDelegate {

    @Inject
    public RtPermissionsDelegate(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected String[] getPermissionNames() {
        return new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @Override
    protected int getRationaleLight() {
        return R.string.fragment_shop_permission_rationale_light;
    }

    @Override
    protected int getRationaleHard() {
        return R.string.fragment_shop_permission_rationale_hard;
    }
}
