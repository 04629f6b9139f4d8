/*
 * Callback that ShopDistance calls with the sorted shop list at the end of a run, on whatever
 * thread performed that run.
 */
package ru.talbevia.shops.ui.adapter;

import java.util.List;

import ru.talbevia.shops.model.Shop;

public interface IShopDistance {
    void distanceCompleted(List<Shop> shops);
}
