/*
 * Asks a server for a version and shows a non-cancellable update dialog when the result is above
 * 5. The trimmed response is read as an integer; -1, or anything that is not a number, is
 * Base64-decoded instead, and a decoded string containing "://" becomes the update URL with the
 * version forced to Int.MAX_VALUE. The callback runs on Main with (false, false) after the dialog
 * is shown, with (false, true) when no update is needed, and with (true, false) when the request
 * fails.
 */
package app.ui

import android.app.Dialog
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import tk.seldelia.hexeditor.R
import java.net.URL

// The first parameter is true when the check failed; the second is true when no update is required
class UpdateChecker(private val activity: AppCompatActivity, private val callback: (checkFailed: Boolean, upToDate: Boolean) -> Unit) {
    suspend fun check(scope: CoroutineScope) {
        try {
            val url = URL(StoreLauncher.Helpers.decrypt(""))
            val httpURLConnection = url.openConnection()
            httpURLConnection.setRequestProperty("user-agent", StoreLauncher.Helpers.getUserAgent(activity))
            val bytes = String(httpURLConnection.getInputStream().use { it.readBytes() }).trim()
            var newUrl = ""
            // A response that is no version number may be a Base64 encoded update URL
            val newVersion = bytes.toIntOrNull()?.takeIf { it != -1 } ?: try {
                val base64Bytes = String(Base64.decode(bytes, Base64.DEFAULT))
                if (base64Bytes.contains("://")) {
                    newUrl = base64Bytes
                    Int.MAX_VALUE
                } else -1
            } catch (e: Throwable) {
                Log.e(scope.javaClass.name, e.message, e)
                -1
            }
            // Only values above 5 show the dialog, and that includes the URL case, because of
            // Int.MAX_VALUE.
            if (5 < newVersion) {
                withContext(Dispatchers.Main) {
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.update)
                        .setMessage(R.string.update_required)
                        .setPositiveButton(
                            R.string.update,
                            ActionDialogClickListener(
                                Ref.ObjectRef<String>().also { it.element = newUrl },
                                activity, 1
                            )
                        )
                        .setNegativeButton(R.string.cancel) { dialog, _ -> DialogCancelListener(dialog as Dialog, 0).onClick(null) }
                        .setCancelable(false)
                        .show()
                    // The callback fires right after show() returns, so it does not wait for the
                    // user to pick a button.
                    callback.invoke(false, false)
                }
            } else withContext(Dispatchers.Main) {
                callback.invoke(false, true)
            }
        } catch (e: Throwable) {
            // Connection, read and dialog errors all end up here, and the failure is still
            // reported on the main thread.
            Log.e(scope.javaClass.name, e.message, e)
            withContext(Dispatchers.Main) {
                callback.invoke(true, false)
            }
        }
    }
}
