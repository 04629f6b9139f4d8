/*
 * Wraps a mutable list of Shop objects, which is empty by default.
 */
package ru.talbevia.app.model

import java.util.ArrayList

import ru.talbevia.shops.model.Shop

data class CustomListModel(var list: ArrayList<Shop> = ArrayList()) {
}
