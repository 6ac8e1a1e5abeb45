/*
 * When the goto dialog appears, its input text is fully selected so typing replaces it, and the
 * soft keyboard is requested for that field with the implicit flag.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import databinding.GotoDialogBinding

class ShowKeyboardListener(private val binding: GotoDialogBinding, private val context: Context) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        binding.input.selectAll()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
    }
}
