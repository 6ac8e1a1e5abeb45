/*
 * Runs the go-to dialog's confirm button: the entered text is parsed as an int, in base 16 when
 * the hex box is checked and base 10 otherwise, and the result is passed to the listener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import databinding.GotoDialogBinding;
import kotlin.jvm.functions.Function1;
import tk.seldelia.hexeditor.R;

public final class GotoClickListener implements View.OnClickListener {
	public final GotoDialogBinding binding;
	public final Function1 listener;
	public final Dialog dialog;
	public final SharedPreferences preferences;
	public final Context context;

	public GotoClickListener(GotoDialogBinding binding, Function1 listener, Dialog dialog, SharedPreferences preferences, Context context) {
		this.binding = binding;
		this.listener = listener;
		this.dialog = dialog;
		this.preferences = preferences;
		this.context = context;
	}

	public final void onClick(View view) {
		GotoDialogBinding binding = this.binding;
		Function1 listener = this.listener;
		Dialog dialog = this.dialog;
		SharedPreferences preferences = this.preferences;
		Context context = this.context;
		Intrinsics.checkNotNullParameter(binding, "$binding");
		Intrinsics.checkNotNullParameter(listener, "$listener");
		Intrinsics.checkNotNullParameter(dialog, "$dialog");
		Intrinsics.checkNotNullParameter(context, "$context");

		String offsetStr = binding.input.getText().toString();
		try {
			int radix = binding.hexBox.isChecked() ? 16 : 10;
			// For example "1F" with hex checked gives 31, and so does "31" with decimal; empty
			// text, bad digits or values past int range throw NumberFormatException, so the toast
			// below shows and the dialog stays open.
			listener.invoke(Integer.parseInt(offsetStr, radix));
			dialog.dismiss();
			// The raw text is saved only after a successful parse and listener call, in whichever
			// base it was typed; the mode is stored separately by the toggle listeners.
			preferences.edit().putString("last_goto_address", offsetStr).apply();
		} catch (NumberFormatException e) {
			Toast.makeText(context, R.string.invalid_number_format, Toast.LENGTH_LONG).show();
		}
	}
}
