package unnamed;

import android.widget.Toast;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.yandex.mapkit.geometry.Point;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.talbevia.pud.data.models.shops.MapLocation;
import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;

/**
 * The shops screen's observers, chosen by kind: 0 shows an error text, 3 performs a navigation, 4 shows a
 * short message, 5 puts the shops on the map, 6 opens the shop a view model event names, and any other kind
 * takes the answer to "is the device location on?" (on: the map shows the user and moves there).
 * A null value (an event already handled) does nothing.
 */
public final class ShopsListener implements Function1<Object, Unit> {
    public final ShopsFragment fragment;
    public final int kind;

    public ShopsListener(ShopsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        ShopsFragment fragment = this.fragment;
        if (value == null) {
            return Unit.INSTANCE;
        }
        MapController mapController = fragment.mapController;
        switch (this.kind) {
            case 0:
                Snackbar.make(fragment.requireView(), (String) value, Snackbar.LENGTH_LONG).show();
                break;
            case 3:
                NavHostFragment.findNavController(fragment).navigate((NavDirections) value);
                break;
            case 4:
                Toast.makeText(fragment.requireContext(), (String) value, Toast.LENGTH_SHORT).show();
                break;
            case 5: {
                @SuppressWarnings("unchecked")
                List<Shop> shops = (List<Shop>) value;
                if (mapController != null) {
                    mapController.showShops(shops);
                }
                break;
            }
            case 6:
                if (value instanceof Shop) {
                    new ShopsFragmentCallback(fragment, 2).invoke(value);
                }
                break;
            default: {
                if ((Boolean) value && mapController != null) {
                    mapController.enableLocation();
                    MapLocation location = fragment.getViewModel().userLocation;
                    if (location != null) {
                        mapController.moveTo(new Point(location.getLatitude(), location.getLongitude()));
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
