package app.ui

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import tk.seldelia.hexeditor.R

// Tells the user that an update was announced without an address to open
object ErrorReporter {
    @JvmStatic
    fun report(activity: AppCompatActivity) {
        Toast.makeText(activity, R.string.update_error, Toast.LENGTH_LONG).show()
    }
}
