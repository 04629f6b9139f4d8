/*
 * Enumerates two map choices: a Yandex-backed one and any other.
 */
package ru.talbevia.shops.helper.map

enum class MapChoose {
    YANDEX,
    OTHER
}
