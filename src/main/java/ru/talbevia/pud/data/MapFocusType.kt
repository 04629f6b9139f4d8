/*
 * Gives each map focus state a float multiplier: FULL 1.0, COLLAPSED 0.65.
 */
package ru.talbevia.pud.data

enum class MapFocusType(val multiplier: Float) {
    FULL(1.0f), COLLAPSED(0.65f)
}
