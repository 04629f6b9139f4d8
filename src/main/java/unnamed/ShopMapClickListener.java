/*
 * Dialog click handler that either runs a stored callback or opens a map link for a shop. Variant
 * 0 treats the target as a NullaryFunction; any other variant treats it as a ShopDetailBottomSheet
 * and reads the shop and optional current location from its view model.
 */
package unnamed;

import android.content.DialogInterface;

import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.ui.bottomsheet.ShopDetailBottomSheet;

public final class ShopMapClickListener implements DialogInterface.OnClickListener {

    public final int variant;
    public final Object target;

    public ShopMapClickListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                ((NullaryFunction) obj).invoke();
                return;
            default:
                ShopDetailBottomSheet sheet = (ShopDetailBottomSheet) obj;
                DelegatedProperty[] properties = ShopDetailBottomSheet.$$delegatedProperties;
                // Option 0 builds a driving route query whose start is the current location's
                // latitude and longitude and whose end, after a tilde, is the shop's coordinates.
                if (which == 0) {
                    // Route from the current location to the shop
                    ShopDetailViewModel vm = sheet.getViewModel();
                    StringBuilder sb = new StringBuilder("https://maps.yandex.ru/?rtext=");
                    MapLocation mapLocation = vm.location;
                    Shop shop = vm.shop;
                    Double fromLatitude = mapLocation != null ? Double.valueOf(mapLocation.getLatitude()) : null;
                    MapLocation mapLocation2 = vm.location;
                    // Without a known location the start part is empty, so the route text becomes
                    // just a tilde followed by the shop's coordinates, for example ~55.7,37.6.
                    sb.append((fromLatitude != null && mapLocation2 != null ? fromLatitude + "," + Double.valueOf(mapLocation2.getLongitude()) : "") + "~" + shop.getLatitude() + "," + shop.getLongitude());
                    sb.append("&rtt=auto");
                    sheet.openLink(sb.toString());
                    return;
                }
                // Show the shop location in a map app
                ShopDetailViewModel vm2 = sheet.getViewModel();
                // Any option other than 0 opens a geo URI with the shop's latitude and longitude.
                sheet.openLink("geo:" + vm2.shop.getLatitude() + "," + vm2.shop.getLongitude());
                return;
        }
    }
}
