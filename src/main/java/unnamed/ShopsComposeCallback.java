/*
 * Connects the shops fragment to Compose and to key-and-bundle calls through one Function2 whose
 * stored type picks the branch. Selecting a shop writes it into the view model's pageRequests. The
 * sheet branch collects pageRequestsFlow and renders a bottom sheet only while that flow holds a
 * shop. The map branch needs the fragment's mapView already set and hands ShopsMap five callbacks
 * bound to the fragment. Every branch returns Unit, and both composable branches expect a Composer
 * and an Integer flags value in that order.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.mapview.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import ru.talbevia.pud.data.models.shops.Shop;
import ru.talbevia.pud.ui.components.sheets.ShopBottomSheet;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopsViewModel;

/**
 * One callback class whose behavior is chosen by type: 0 selects a shop, 1 draws the map, 2 clears
 * the map's marked shop, and any other value draws the shop sheet.
 */
public final class ShopsComposeCallback implements Function2<Object, Object, Unit> {

    public final int type;
    public final ShopsFragment fragment;

    public ShopsComposeCallback(ShopsFragment shopsFragment, int i) {
        this.type = i;
        this.fragment = shopsFragment;
    }

    @Override
    public final Unit invoke(Object argument1, Object argument2) {
        int i = this.type;
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unitValue = Unit.INSTANCE;
        ShopsFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // Both arguments must be non-null, as getClass checks; only the shop is stored,
                // and the point is checked and then dropped.
                Shop shop = (Shop) argument1;
                Point point = (Point) argument2;
                shop.getClass();
                point.getClass();
                ShopsViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                viewModel.pageRequests.setValue(shop);
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) argument1;
                int value = (Integer) argument2;
                // The low two bits of the flags decide skipping. For flags 2, (2 & 3) == 2 gives
                // false and (2 & 1) gives 0, so shouldExecute may let the composer skip, and
                // skipToGroupEnd then keeps the earlier output. For flags 1 the check is true and
                // the body runs.
                boolean shouldRun = (value & 3) != 2;
                int input5 = (value & 1);
                if (composer.shouldExecute(shouldRun, input5)) {
                    MapView mapView = fragment.mapView;
                    // A null mapView makes this throw UninitializedPropertyAccessException, so the
                    // map must exist before this composes.
                    if (mapView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapView");
                        throw null;
                    }
                    ShopsViewModel viewModel = fragment.getViewModel();
                    // Each callback is remembered in its own slot and rebuilt only when the
                    // fragment changed or the slot is still empty, so recompositions keep passing
                    // the same instances. Slots are read in call order, so the five remember steps
                    // must keep their order and number.
                    boolean input = composer.changed(fragment);
                    Object objectData = composer.rememberedValue();

                    if (input || objectData == emptyMarker) {
                        objectData = new ShopsFragmentAction(fragment, 1);
                        composer.updateRememberedValue(objectData);
                    }
                    Function0 input3 = (Function0) objectData;
                    boolean input2 = composer.changed(fragment);
                    Object objectData2 = composer.rememberedValue();
                    if (input2 || objectData2 == emptyMarker) {
                        objectData2 = new ShopsFragmentAction(fragment, 2);

                        composer.updateRememberedValue(objectData2);
                    }
                    Function0 input4 = (Function0) objectData2;
                    boolean input6 = composer.changed(fragment);
                    Object objectData3 = composer.rememberedValue();
                    if (input6 || objectData3 == emptyMarker) {
                        objectData3 = new ShopsFragmentAction(fragment, 3);
                        composer.updateRememberedValue(objectData3);
                    }
                    Function0 input7 = (Function0) objectData3;
                    boolean input8 = composer.changed(fragment);
                    Object objectData4 = composer.rememberedValue();
                    if (input8 || objectData4 == emptyMarker) {
                        objectData4 = new ShopsFragmentAction(fragment, 4);
                        composer.updateRememberedValue(objectData4);
                    }
                    Function0 input9 = (Function0) objectData4;
                    boolean fragmentChanged = composer.changed(fragment);
                    Object objectData5 = composer.rememberedValue();
                    if (fragmentChanged || objectData5 == emptyMarker) {
                        objectData5 = new ShopsFragmentCallback(fragment, 2);
                        composer.updateRememberedValue(objectData5);
                    }
                    // The remembered callbacks reach ShopsMap in slot order: actions 1 to 4, then
                    // the fragment callback of type 2.
                    ShopsMapKt.ShopsMap(mapView, viewModel, input3, input4, input7, input9, (Function1) objectData5, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                String str = (String) argument1;
                Bundle bundle = (Bundle) argument2;
                str.getClass();
                bundle.getClass();
                // Only the null checks use the key and bundle. If the map controller exists, its
                // marked shop is reset to null.
                MapController mapController = fragment.mapController;
                if (mapController != null) {
                    mapController.setSelectedShop(null);
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) argument1;
                int input = (Integer) argument2;
                boolean shouldRun = (input & 3) != 2;
                int input2 = (input & 1);
                if (composer.shouldExecute(shouldRun, input2)) {
                    StateFlow<Shop> flow = fragment.getViewModel().pageRequestsFlow;
                    // The shop is read through collectAsState, so each new value on the flow
                    // recomposes this block; a null value shows no sheet.
                    Shop shop = SnapshotStateKt.collectAsState(flow, null, composer, 0, 1).getValue();
                    if (shop == null) {
                        // The two branches open groups with different keys, so Compose keeps the
                        // sheet's remembered slots apart from the empty branch when a shop appears
                        // or disappears.
                        composer.startReplaceGroup(1185819670);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1185819671);
                        Integer distanceMeters = fragment.getViewModel().distanceMetersTo(shop);
                        boolean fragmentChanged = composer.changed(fragment);
                        Object objectData = composer.rememberedValue();
                        if (fragmentChanged || objectData == emptyMarker) {
                            objectData = new ShopsFragmentAction(fragment, 0);
                            composer.updateRememberedValue(objectData);
                        }
                        Function0 function0 = (Function0) objectData;
                        // The route lambda captures the shop, so it is rebuilt when either the
                        // fragment or the shop changes; keyed on the fragment alone, it would keep
                        // routing to the previous shop.
                        boolean argumentsChanged = composer.changed(fragment) | composer.changed(shop);
                        Object objectData2 = composer.rememberedValue();
                        if (argumentsChanged || objectData2 == emptyMarker) {
                            // The sheet's route button: a route from the user to this shop.
                            objectData2 = (Function1<Object, Unit>) ignored -> {
                                fragment.openRoute(shop);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(objectData2);
                        }
                        // Passes the shop, its distance from distanceMetersTo, the remembered
                        // action 0 and the route lambda.
                        ShopBottomSheet.ShopBottomSheetOverlay(shop, distanceMeters, function0, (Function1) objectData2, null, composer, Shop.$stable);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
