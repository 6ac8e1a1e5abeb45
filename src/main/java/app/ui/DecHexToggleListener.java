/*
 * Reacts to the hex box being checked or unchecked in the go-to dialog. When it is checked and the
 * text is non-empty, the text is read as a decimal int and replaced by its upper-case hex form,
 * with the cursor moved to the end. In every case the decimal box is set to the opposite state and
 * the chosen mode is saved under last_goto_mode.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import databinding.GotoDialogBinding;

import java.util.Locale;

public final class DecHexToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final GotoDialogBinding binding;
	public final SharedPreferences preferences;

	public DecHexToggleListener(GotoDialogBinding binding, SharedPreferences preferences) {
		this.binding = binding;
		this.preferences = preferences;
	}

	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		GotoDialogBinding binding = this.binding;
		SharedPreferences preferences = this.preferences;
		Intrinsics.checkNotNullParameter(binding, "$binding");
		String str = binding.input.getText().toString();
		if (isChecked && str.length() > 0) {
			try {
				// For example "31" becomes "1F"; text that is not a decimal int, such as "12a" or
				// a value past int range, throws and is only logged, leaving the text as it was.
				int value = Integer.parseInt(str, 10);
				EditText input = this.binding.input;
				String hexEquivalent = String.format(Locale.US, "%X", value);
				Intrinsics.checkNotNullExpressionValue(hexEquivalent, "java.lang.String.format(locale, format, *args)");
				input.setText(hexEquivalent);
				EditText inputField = this.binding.input;
				inputField.setSelection(inputField.getText().length());
			} catch (Exception e) {
				Log.e("FormatError", e.getMessage(), e);
			}
		}

		this.binding.decBox.setChecked(!isChecked);
		preferences.edit().putString("last_goto_mode", isChecked ? "hex" : "dec").apply();
	}
}
