/*
 * Opens the range selection dialog. It inflates the popup_range_select layout, looks up its two
 * buttons and two fields, wraps them in a RangeDialogBinding and shows them in a plain Dialog.
 * Cancel dismisses the dialog, while Select hands the binding, the activity, a
 * SelectionChangedAction and the dialog to RangeInputListener, which handles the entered range. If
 * a required child view is missing, a NullPointerException names the first ID not found.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Locale;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;
import databinding.RangeDialogBinding;

public final class SelectRangeClickListener implements View.OnClickListener {
    public SelectRangeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String string = activity.getString(R.string.select);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select)");
        HexAdapter hexAdapter = activity.hexAdapter;
        // Defaults to 0 when no adapter exists, so the prefill below still runs and shows 0; a -1
        // from the adapter means no selection and leaves both fields empty.
        int selectionStart = 0;
        if (hexAdapter != null) {
            selectionStart = hexAdapter.selectionStart;
        }
        SelectionChangedAction selectionChangedAction = new SelectionChangedAction(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View root = inflater.inflate(R.layout.popup_range_select, null, false);
        // missingId is advanced before each lookup, so when one fails it still holds the ID that
        // was not found, for the exception message.
        int missingId = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(root, missingId);
        if (btnCancel != null) {
            missingId = R.id.btnSelect;
            Button btnSelect = (Button) ViewBindings.findChildViewById(root, missingId);
            if (btnSelect != null) {
                missingId = R.id.editEnd;
                EditText editEnd = (EditText) ViewBindings.findChildViewById(root, missingId);
                if (editEnd != null) {
                    missingId = R.id.editStart;
                    EditText editStart = (EditText) ViewBindings.findChildViewById(root, missingId);
                    if (editStart != null) {
                        // The layout's root must itself be a LinearLayoutCompat; the cast fails
                        // otherwise.
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) root;
                        RangeDialogBinding rangeDialogBinding = new RangeDialogBinding(linearLayoutCompat, btnCancel, btnSelect, editEnd, editStart);
                        Dialog dialog = new Dialog(activity);
                        dialog.setTitle(string);
                        dialog.setContentView(linearLayoutCompat);
                        btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
                        btnSelect.setOnClickListener(new RangeInputListener(rangeDialogBinding, activity, selectionChangedAction, dialog));
                        // Prefill both fields with the current selection start in hex
                        if (selectionStart != -1) {
                            // %X gives uppercase hex with no prefix, so a start of 255 shows as FF
                            // in both fields, a one-byte range.
                            String format = String.format(Locale.US, "%X", selectionStart);
                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                            editStart.setText(format);
                            editEnd.setText(format);
                        }
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only from a failed lookup, since the success path returns after showing the
        // dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final MainActivity activity;
}
