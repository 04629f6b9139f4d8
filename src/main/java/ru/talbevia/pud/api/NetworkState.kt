package ru.talbevia.pud.api

object NetworkState {

    /** The kind of network transport. */
    enum class Transport(val label: String) {
        /**
         * Each label is the lowercase constant name, for example CELLULAR gives "cellular".
         */
        WIFI("wifi"), CELLULAR("cellular"), ETHERNET("ethernet"), OTHER("other"),

        /** No transport available. */
        NONE("none"),
    }
}
