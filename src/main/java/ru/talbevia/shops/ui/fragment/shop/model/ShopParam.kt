package ru.talbevia.shops.ui.fragment.shop.model

/**
 * What the shop screen is opened with: the id of the shop to show.
 */
class ShopParam(val id: String)
