/*
 * A dialog fragment whose title and positive-button listener are set through setters before it is
 * shown. onCreateDialog reads both when it builds an AlertDialog with the apply_now message and
 * yes/no buttons.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import tk.seldelia.hexeditor.R

// Asks before a changed preference is applied; only "yes" reaches the listener
class PreferenceChoiceDialog : DialogFragment() {
    /**
     * Neither field is saved in a Bundle. A fragment recreated by the system therefore builds its
     * dialog with a null title and no listener.
     */
    private var title: CharSequence? = null
    private var listener: DialogInterface.OnClickListener? = null

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun setOnClickListener(listener: DialogInterface.OnClickListener) {
        this.listener = listener
    }

    /**
     * setTitle and setOnClickListener must come before the dialog is created; later calls do not
     * change a dialog already built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(R.string.apply_now)
            .setPositiveButton(R.string.yes, listener)
            .setNegativeButton(R.string.no, null)
            .create()
}
