package ru.talbevia.favoriteproducts.model

/**
 * The kind of favourites a setting is for, as its externalId names it after the client level.
 */
enum class SettingsModelType(val value: String) {
    PRODUCT("PRODUCT"),
    GROUP("GROUP")
}
