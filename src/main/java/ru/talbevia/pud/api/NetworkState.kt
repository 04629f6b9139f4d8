package ru.talbevia.pud.api

/** The device's active network when a call ran: its transport, whether it is validated, VPN. */
data class NetworkState(
    @JvmField val transport: Transport,
    @JvmField val validated: Boolean,
    @JvmField val vpn: Boolean,
) {

    /** The kind of network transport. */
    enum class Transport(val label: String) {
        /**
         * Each label is the lowercase constant name, for example CELLULAR gives "cellular".
         */
        WIFI("wifi"), CELLULAR("cellular"), ETHERNET("ethernet"), OTHER("other"),

        /** No transport available. */
        NONE("none"),
    }

    companion object {
        /** No active network. */
        @JvmField
        val NONE = NetworkState(Transport.NONE, validated = false, vpn = false)
    }
}
