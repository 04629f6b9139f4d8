/*
 * Reads the active network's capabilities from ConnectivityManager into a NetworkState of
 * transport type, validation and VPN flag; with no active network or no capabilities it returns
 * NetworkState.NONE.
 */
package ru.talbevia.pud.di

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ru.talbevia.pud.api.NetworkState
import ru.talbevia.pud.api.NetworkState.Transport

private class NetModuleNetworkStateFunction(private val cm: ConnectivityManager) : () -> NetworkState {
    override fun invoke(): NetworkState {
        cm.activeNetwork?.let { n ->
            cm.getNetworkCapabilities(n)?.let { c ->
                val t = when {
                    // Checked in order, so a network with both Wi-Fi and cellular transports
                    // counts as WIFI.
                    c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Transport.WIFI
                    c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Transport.CELLULAR
                    c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Transport.ETHERNET
                    else -> Transport.OTHER
                }
                return NetworkState(
                    t,
                    c.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                    c.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                )
            }
        }
        // Reached when either lookup returns null.
        return NetworkState.NONE
    }
}
