package unnamed;

import com.yandex.mapkit.geometry.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;

/**
 * The shops screen's shop callback: the shop chosen in the list (or named by a view model event) opens in
 * the shop sheet, is marked on the map and the map moves to it (when it has coordinates).
 */
public final class ShopsFragmentCallback implements Function1<Object, Unit> {
    public final ShopsFragment fragment;
    public final int kind;

    public ShopsFragmentCallback(ShopsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object argument) {
        Shop shop = (Shop) argument;
        ShopsFragment fragment = this.fragment;
        fragment.getViewModel().pageRequests.setValue(shop);
        MapController mapController = fragment.mapController;
        if (mapController != null) {
            mapController.setSelectedShop(shop);
            Point point = shop.getPoint();
            if (point != null) {
                mapController.moveTo(point);
            }
        }
        return Unit.INSTANCE;
    }
}
