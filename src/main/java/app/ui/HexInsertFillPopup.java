/*
 * Builds and shows the insert/fill dialog from the popup_insert_fill layout. The four child views
 * are looked up one at a time. If any is missing, the method throws instead of showing a partial
 * dialog. Once all four are found, they go into a PopupBinding. The cancel button gets a
 * DismissClickListener for the dialog. The apply button gets an InsertFillClickListener, which
 * reads the two fields and calls fillRange on the adapter.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import databinding.PopupBinding;
import tk.seldelia.hexeditor.R;

/**
 * The insert/fill dialog: a byte count and one hex value, applied through fillRange.
 */
public final class HexInsertFillPopup {
    /**
     * Only the static method is used, so no instance is ever made.
     */
    private HexInsertFillPopup() {
    }

    /**
     * With overwrite set the bytes replace those from the selection start (fill); otherwise
     * they are inserted. The count field starts at count.
     */
    public static final void showInsertFillDialog(Context context, HexAdapter hexAdapter, boolean overwrite, int count) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_insert_fill, null, false);
        // i holds the id of the view being looked up, so the exception at the end names the first
        // view that was not found.
        int i = R.id.btnApply;
        Button btnApply = (Button) ViewBindings.findChildViewById(view, R.id.btnApply);
        if (btnApply != null) {
            i = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel != null) {
                i = R.id.editCount;
                EditText editCount = (EditText) ViewBindings.findChildViewById(view, R.id.editCount);
                if (editCount != null) {
                    i = R.id.editValue;
                    EditText editValue = (EditText) ViewBindings.findChildViewById(view, R.id.editValue);
                    if (editValue != null) {
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        PopupBinding binding = new PopupBinding(root, btnApply, btnCancel, editCount, editValue);
                        Dialog dialog = new Dialog(context);
                        // Back and outside taps do not close the dialog; it stays open until a
                        // listener dismisses it.
                        dialog.setCancelable(false);
                        dialog.setTitle(overwrite ? R.string.fill : R.string.insert);
                        dialog.setContentView(root);
                        // The count is written as decimal text, which InsertFillClickListener
                        // parses back with Integer.parseInt. In EditTest a selection from 2 to 5
                        // shows "4" here.
                        editCount.setText(String.valueOf(count));
                        editValue.setFilters(new InputFilter[]{HexInputFilter.instance});
                        btnCancel.setOnClickListener(new DismissClickListener(dialog));
                        btnApply.setOnClickListener(new InsertFillClickListener(binding, hexAdapter, overwrite, dialog, context));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; the message carries the resource name
        // of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
