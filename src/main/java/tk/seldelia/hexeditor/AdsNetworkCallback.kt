package tk.seldelia.hexeditor

import android.net.ConnectivityManager
import android.net.Network

// Runs the update check again once a network is there, after a check that could not reach its address
class AdsNetworkCallback(
    private val cm: ConnectivityManager,
    @Suppress("UNUSED_PARAMETER") checkFailed: Boolean,
    private val activity: MainActivity
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cm.unregisterNetworkCallback(this)
        activity.initializeAds()
    }
}
