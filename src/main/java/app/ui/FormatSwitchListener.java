/*
 * Keeps the search dialog's three format toggles acting as a single choice. On any change it
 * clears all three. If the changed button is now checked, it rechecks only the toggle matching
 * that button's label. It then shows an example input for that format and sets the matching input
 * filter on the search field.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Locale;

import databinding.SearchDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class FormatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchDialogBinding binding;
    public final Context context;

    public FormatSwitchListener(SearchDialogBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SearchDialogBinding binding = this.binding;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");

        // The label is read from the button that changed, so only the exact texts "HEX" and "DEC"
        // select those formats. Any other label, the string button's included, selects the string
        // format.
        String btnText = button.getText().toString();
        // When isChecked is false, all three stay cleared and neither the sample text nor the
        // filters change.
        binding.hexButton.setChecked(false);
        binding.decButton.setChecked(false);
        binding.stringButton.setChecked(false);

        if (isChecked) {
            if (Intrinsics.areEqual(btnText, "HEX")) {
                binding.hexButton.setChecked(true);

                TextView textView = binding.sampleText;
                Locale locale = Locale.US;
                String string = context.getString(R.string.sample_format);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.sample_format)");
                // Locale.US keeps the formatted sample independent of the device locale. The
                // example is inserted into the sample_format template.
                String format = String.format(locale, string, "0f b 21 de ff 0 ae");
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                textView.setText(format);

                binding.inputField.setFilters(new InputFilter[]{HexInputFilter2.instance});
            } else if (Intrinsics.areEqual(btnText, "DEC")) {
                binding.decButton.setChecked(true);

                TextView textView = binding.sampleText;
                Locale locale = Locale.US;
                String string = context.getString(R.string.sample_format);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.sample_format)");
                String format = String.format(locale, string, "128 25 0 135 9 255");
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                textView.setText(format);

                // The decimal filter allows spaces, which matches the space-separated sample.
                binding.inputField.setFilters(new InputFilter[]{DecimalInputFilter2.INSTANCE});
            } else {
                binding.stringButton.setChecked(true);

                TextView textView = binding.sampleText;
                Locale locale = Locale.US;
                String string = context.getString(R.string.sample_format);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.sample_format)");
                String format = String.format(locale, string, "a-z 0-9 @?! abc");
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                textView.setText(format);

                // An empty filter array removes any hex or decimal filter left from an earlier
                // choice, so free text is accepted.
                binding.inputField.setFilters(new InputFilter[0]);
            }
        }
    }
}
