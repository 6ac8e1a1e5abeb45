/*
 * Confirm handler of a range dialog. It reads start and end as hexadecimal numbers, puts them in
 * ascending order, passes them to the selection callback and closes the dialog. Empty or
 * unparsable input shows an invalid number toast instead of calling the callback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import tk.seldelia.hexeditor.R;
import databinding.RangeDialogBinding;

public final class RangeInputListener implements View.OnClickListener {
    public final RangeDialogBinding binding;
    public final Context context;
    public final Function2 selectionListener;
    public final Dialog dialog;

    public RangeInputListener(RangeDialogBinding binding, Context context, Function2 selectionListener, Dialog dialog) {
        this.binding = binding;
        this.context = context;
        this.selectionListener = selectionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RangeDialogBinding binding = this.binding;
        Context context = this.context;
        Function2 selectionListener = this.selectionListener;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(selectionListener, "$selectionListener");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        String startText = ((EditText) binding.startInput).getText().toString();
        String endText = ((EditText) binding.endInput).getText().toString();

        boolean parsed;

        // Both fields must be non-empty. A single empty field skips parsing and goes straight to
        // the error toast.
        if ((!(startText.length() == 0) && !(endText.length() == 0))) {
            try {

                // Parsing is base 16, so "1f" is 31. A leading minus sign is accepted, and values
                // above 7fffffff, such as "80000000", throw NumberFormatException.
                int start = Integer.parseInt(startText, 16);
                int end = Integer.parseInt(endText, 16);

                // Order the bounds so that start <= end
                if (end < start) {
                    // Example: start "1f" and end "a" give 31 and 10, which are swapped to
                    // invoke(10, 31).
                    int swap = start;
                    parsed = true;
                    start = end;
                    end = swap;
                } else {
                    parsed = true;
                }

                // A NumberFormatException thrown by the callback itself is also caught and shown
                // as a format error.
                selectionListener.invoke(start, end);

                if (parsed) {
                    dialog.dismiss();
                    return;
                }
            } catch (NumberFormatException e) {
            }
        }
        // Reached on an empty field or a NumberFormatException. The dialog closes in both cases.
        Toast.makeText(context, R.string.invalid_number_format, Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
