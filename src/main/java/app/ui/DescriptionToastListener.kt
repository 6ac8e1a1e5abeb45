/*
 * On a long press, shows the ImageView's content description in a long toast and returns true so
 * the press counts as handled.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import tk.seldelia.hexeditor.MainActivity

class DescriptionToastListener(private val activity: MainActivity) : android.view.View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val imgView = v as ImageView
        Toast.makeText(activity, imgView.contentDescription.toString(), Toast.LENGTH_LONG).show()
        return true
    }
}
