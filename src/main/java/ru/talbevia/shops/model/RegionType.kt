/*
 * Enumerates region kinds with integer codes and turns a code back into a kind without throwing.
 */
package ru.talbevia.shops.model

enum class RegionType(val type: Int) {
    UNKNOWN(0),
    CITY(1);

    companion object {
        fun valueOf(cod: Int): RegionType {
            val types = values()
            // Indexes values() by position: 1 gives CITY; 0, 5 or -1 give UNKNOWN.
            return if (cod in 0..types.lastIndex) types[cod] else UNKNOWN
        }
    }
}
