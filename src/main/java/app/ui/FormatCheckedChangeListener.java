/*
 * Keeps the insert dialog's three format radio buttons (HEX, DEC, String) mutually exclusive and
 * adapts the input to the chosen one. On each check change it clears all three. Then, if the event
 * is a check, it re-checks the button matching the label, shows a formatted sample line and
 * installs the input filter for that format. InsertClickListener later reads which button is
 * checked to decide how to parse the value.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;
import databinding.InsertDialogBinding;

public final class FormatCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public FormatCheckedChangeListener(InsertDialogBinding insertDialogBinding, Context context) {
        this.binding = insertDialogBinding;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        InsertDialogBinding insertDialogBinding = this.binding;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(insertDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        // The button's visible text picks the format, so the labels must match "HEX" and "DEC"
        // exactly; any other label falls through to the String branch.
        String label = compoundButton.getText().toString();
        ((RadioButton) insertDialogBinding.radioHex).setChecked(false);
        ((RadioButton) insertDialogBinding.radioDec).setChecked(false);
        ((RadioButton) insertDialogBinding.radioString).setChecked(false);
        // All three buttons were just unchecked, so an uncheck event leaves none selected; only a
        // check event restores one.
        if (isChecked) {
            if (Intrinsics.areEqual(label, "HEX")) {
                ((RadioButton) insertDialogBinding.radioHex).setChecked(true);
                TextView textView = (TextView) insertDialogBinding.textSample;
                Locale locale = Locale.US;
                String string = context.getString(R.string.sample_format);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.sample_format)");
                // sample_format is filled with one example line per format using Locale.US, so the
                // example reads the same on every device locale.
                String format = String.format(locale, string, "0f b 21 de ff 0 ae");
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                textView.setText(format);
                ((EditText) insertDialogBinding.editValue).setFilters(new InputFilter[]{HexInputFilter.instance});
                // Returning here stops the DEC and String branches from overriding the sample and
                // filter just set.
                return;
            }
            if (Intrinsics.areEqual(label, "DEC")) {
                ((RadioButton) insertDialogBinding.radioDec).setChecked(true);
                TextView textView2 = (TextView) insertDialogBinding.textSample;
                Locale locale2 = Locale.US;
                String string2 = context.getString(R.string.sample_format);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.sample_format)");
                String format2 = String.format(locale2, string2, "128 25 0 135 9 255");
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(locale, format, *args)");
                textView2.setText(format2);
                ((EditText) insertDialogBinding.editValue).setFilters(new InputFilter[]{DecimalInputFilter.instance});
                return;
            }
            ((RadioButton) insertDialogBinding.radioString).setChecked(true);
            // Any label other than HEX or DEC lands here, with a free-text example.
            TextView textView3 = (TextView) insertDialogBinding.textSample;
            Locale locale3 = Locale.US;
            String string3 = context.getString(R.string.sample_format);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.sample_format)");
            String format3 = String.format(locale3, string3, "a-z 0-9 @?! abc");
            Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(locale, format, *args)");
            // After the sample is shown, the filters are replaced by an empty array, so any
            // characters may be typed for String input.
            textView3.setText(format3);
            ((EditText) insertDialogBinding.editValue).setFilters(new InputFilter[0]);
        }
    }

    public final InsertDialogBinding binding;
    public final Context context;
}
