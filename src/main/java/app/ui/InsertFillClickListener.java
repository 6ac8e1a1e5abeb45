/*
 * Handles the Apply button of the insert/fill dialog. It reads the count and the hex value from
 * the PopupBinding. It then passes them to HexAdapter.fillRange with the overwrite flag fixed when
 * the listener was built. Any exception from parsing or from fillRange is caught, logged under
 * HexInsertFillPopup's class name and shown as an invalid_number toast, and the dialog stays open.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import databinding.PopupBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class InsertFillClickListener implements View.OnClickListener {

    public final PopupBinding binding;
    public final HexAdapter adapter;
    /**
     * Set once by the caller and passed through unchanged to fillRange.
     */
    public final boolean overwrite;
    public final Dialog dialog;
    public final Context context;

    @Override
    public final void onClick(View view) {
        PopupBinding binding = this.binding;
        HexAdapter adapter = this.adapter;
        boolean overwrite = this.overwrite;
        Dialog dialog = this.dialog;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(adapter, "$hexAdapter");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "$context");

        // An empty field reaches Integer.parseInt as an empty string, which throws
        // NumberFormatException and ends in the invalid_number toast.
        String cnt = binding.countInput.getText().toString();
        String hexToInsert = binding.valueInput.getText().toString();
        Object result;
        try {
            // The count is read as decimal. The value is read as hex and cut to its low 8 bits, so
            // "1FF" and "-1" both give 0xFF.
            int count = Integer.parseInt(cnt);
            int value = Integer.parseInt(hexToInsert, 16);
            // A zero or negative count inserts nothing and leaves the dialog open, with no error
            // message.
            if (count > 0) {
                // An exception thrown by fillRange is also reported as invalid_number, not as a
                // file error.
                adapter.fillRange(count, (byte) value, overwrite);
                // Dismissed only after fillRange returns. EditTest types "x" as the count and
                // checks that the toast appears and the dialog is still showing.
                dialog.dismiss();
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        // result is Unit when the try block finished and a failure object when it threw, so a
        // non-null error means something in the try failed.
        Throwable error = f4.Result.exceptionOrNull(result);
        if (error != null) {
            Log.e(HexInsertFillPopup.class.getName(), error.getMessage(), error);
            Toast.makeText(context, R.string.invalid_number, Toast.LENGTH_LONG).show();
        }
    }

    public InsertFillClickListener(PopupBinding binding, HexAdapter adapter, boolean overwrite, Dialog dialog, Context context) {
        super();
        this.binding = binding;
        this.adapter = adapter;
        this.overwrite = overwrite;
        this.dialog = dialog;
        this.context = context;
    }



}
