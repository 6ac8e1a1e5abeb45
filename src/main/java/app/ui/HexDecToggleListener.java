package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import databinding.GotoDialogBinding;

public final class HexDecToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final GotoDialogBinding binding;
	public final SharedPreferences preferences;

	public HexDecToggleListener(GotoDialogBinding binding, SharedPreferences preferences) {
		this.binding = binding;
		this.preferences = preferences;
	}

	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		GotoDialogBinding binding = this.binding;
		SharedPreferences preferences = this.preferences;
		Intrinsics.checkNotNullParameter(binding, "$binding");
		String str = binding.input.getText().toString();
		// With non-empty text, the text is read as hex and replaced by its decimal value, e.g.
		// "1F" becomes "31". It is read as a long, so hex beyond int range such as "80000000"
		// keeps its value as decimal text, which Go then refuses.
		if (isChecked && str.length() > 0) {
			try {
				long value = Long.parseLong(str, 16);
				this.binding.input.setText(String.valueOf(value));
				EditText input = this.binding.input;
				input.setSelection(input.getText().length());
			} catch (Exception e) {
				// On a parse failure the text is left unchanged.
				Log.e("FormatError", e.getMessage(), e);
			}
		}

		// Unchecks the hex box when this box is checked, and checks it when this one is cleared.
		this.binding.hexBox.setChecked(!isChecked);
		preferences.edit().putString("last_goto_mode", isChecked ? "dec" : "hex").apply();
	}
}
