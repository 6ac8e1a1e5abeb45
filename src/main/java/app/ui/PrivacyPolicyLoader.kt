/*
 * Downloads an HTML page with a custom user agent and shows it in a WebView inside an alert
 * dialog. The class is itself a suspending function of a CoroutineScope, and invoke only delegates
 * to load. The download runs on whichever dispatcher calls load, and only the view work switches
 * to Main. If anything fails, the error is logged and no dialog appears.
 */
package app.ui

import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tk.seldelia.hexeditor.R
import java.net.URL

class PrivacyPolicyLoader(private val activity: FragmentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        try {
            val url = URL(StoreLauncher.Helpers.decrypt(""))
            val httpURLConnection = url.openConnection()
            httpURLConnection.setRequestProperty("user-agent", StoreLauncher.Helpers.getUserAgent(activity))
            val bytes = httpURLConnection.getInputStream().use { it.readBytes() }
            // Encoding to Base64 lets loadData take the raw bytes, so characters such as '#' or
            // '%' in the page are not misread.
            val base64Bytes = Base64.encodeToString(bytes, Base64.DEFAULT)
            withContext(Dispatchers.Main) {
                val webview = WebView(activity)
                webview.loadData(base64Bytes, "text/html; charset=utf-8", "base64")
                AlertDialog.Builder(activity)
                    .setView(webview)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        } catch (e: Throwable) {
            Log.e(scope.javaClass.name, e.message, e)
        }
    }
}
