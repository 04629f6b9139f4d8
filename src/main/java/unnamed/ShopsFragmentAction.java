package unnamed;

import com.yandex.mapkit.geometry.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopsViewModel;

/**
 * The shops screen's actions, chosen by kind: 0 closes the shop sheet (and unmarks the shop on the map),
 * 1 zooms the map in, 2 zooms it out, 3 moves it to the user (or asks for the location permission while no
 * location is known), and any other kind shows all the shops.
 */
public final class ShopsFragmentAction implements Function0<Unit> {
    public final ShopsFragment fragment;
    public final int kind;

    public ShopsFragmentAction(ShopsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ShopsFragment fragment = this.fragment;
        // The controller belongs to the view: while there is none, the map actions do nothing.
        MapController mapController = fragment.mapController;
        switch (this.kind) {
            case 0: {
                fragment.getViewModel().pageRequests.setValue(null);
                if (mapController != null) {
                    mapController.setSelectedShop(null);
                }
                break;
            }
            case 1:
                if (mapController != null) {
                    mapController.zoomIn();
                }
                break;
            case 2:
                if (mapController != null) {
                    mapController.zoomOut();
                }
                break;
            case 3: {
                ShopsViewModel viewModel = fragment.getViewModel();
                MapLocation location = viewModel.userLocation;
                if (location == null) {
                    fragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                } else if (mapController != null) {
                    mapController.moveTo(new Point(location.getLatitude(), location.getLongitude()));
                }
                break;
            }
            default:
                if (mapController != null) {
                    mapController.showAllShops();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
