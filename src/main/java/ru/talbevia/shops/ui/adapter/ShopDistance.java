/*
 * Fills in each shop's distance from the current position and orders the list nearest first. The
 * work runs on the calling thread through execute, or on a single background thread through
 * executeAsync. execute polls LocationProvider once a second until LocationMapper yields a LatLng,
 * giving up after maxWait polls. It then sorts the same list in place and passes it to the
 * listener. After onDestroy the pool is shut down, so any later executeAsync call is rejected by
 * the executor.
 */
package ru.talbevia.shops.ui.adapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import lombok.val;
import ru.talbevia.shops.helper.location.LocationMapper;
import ru.talbevia.shops.helper.location.LocationProvider;
import ru.talbevia.shops.model.Shop;

public class ShopDistance {
    private final LocationProvider locationProvider;
    private final IShopDistance listener;
    private final ExecutorService _pool;
    /**
     * Declared volatile because onDestroy sets it on the owner's thread while execute reads it on
     * the pool thread.
     */
    private volatile boolean isDestroy;
    private int maxWait;
    private int currentWait;
    private Future _thread;

    public ShopDistance(final LocationProvider locationProvider, final IShopDistance listener) {
        this.locationProvider = locationProvider;
        this.listener = listener;
        this.isDestroy = false;
        // Number of one-second polls allowed. With no location at all, execute waits about 50
        // seconds, then sorts and reports the shops without setting any distances.
        this.maxWait = 50;
        this.currentWait = 0;
        this._pool = Executors.newFixedThreadPool(1);
    }

    public void executeAsync(final List<Shop> shops) {
        // Only the latest Future is kept, so onDestroy can cancel only the most recent run.
        // shutdownNow stops any earlier runs still queued.
        _thread = _pool.submit(new Runnable() {
            @Override
            public void run() {
                execute(shops);
            }
        });
    }

    public List<Shop> execute(List<Shop> shops) {
        //Ждем, пока в LocationProvider появится геолокация, не более maxWait секунд
        currentWait = 0;
        while (currentWait != maxWait) {
            val currLocation = locationProvider.currentLocation();
            val currLatLng = LocationMapper.INSTANCE.toLatLng(currLocation);
            if (currLatLng == null) {
                try {
                    currentWait++;
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt from onDestroy returns the list unsorted without reporting; any
                    // other interrupt ends the wait and goes on to sort and report.
                    if (isDestroy) {
                        return shops;
                    }
                    break;
                }

                if (isDestroy) {
                    return shops;
                }

                continue;
            }

            for (val shop: shops) {
                if (shop.getLongitude() != null && shop.getLatitude() != null) {
                    val shopLatLng = new LatLng(shop.getLatitude().doubleValue(), shop.getLongitude().doubleValue());
                    // computeDistanceBetween returns metres on the sphere, and the cast truncates
                    // them: 1523.9 m becomes 1523. Shops missing either coordinate keep whatever
                    // distance they already had.
                    val distance = (long) SphericalUtil.computeDistanceBetween(currLatLng, shopLatLng);
                    shop.setShopDistance(distance);
                }
            }

            break;
        }

        sort(shops);
        listener.distanceCompleted(shops);
        return shops;
    }

    public void sort(List<Shop> shops) {
        Collections.sort(shops, new Comparator<Shop>() {
            @Override
            public int compare(Shop shop1, Shop shop2) {
                // Shops lacking either coordinate sort after all others, and only the sign of
                // MAX_VALUE and MIN_VALUE matters. Collections.sort is stable, so such shops keep
                // their relative order, as do shops with equal distances.
                boolean noCoords1 = shop1.getLatitude() == null || shop1.getLongitude() == null;
                boolean noCoords2 = shop2.getLatitude() == null || shop2.getLongitude() == null;
                if (noCoords1 && noCoords2) {
                    return 0;
                }
                if (noCoords1) {
                    return Integer.MAX_VALUE;
                }
                if (noCoords2) {
                    return Integer.MIN_VALUE;
                }

                return shop1.getShopDistance().compareTo(shop2.getShopDistance());
            }
        });
    }

    public void onDestroy() {
        isDestroy = true;
        if (_thread != null) {
            // isDestroy is set before the interrupt, so a run woken from its sleep takes the early
            // return rather than the break.
            _thread.cancel(true);
        }
        _pool.shutdownNow();
    }
}
