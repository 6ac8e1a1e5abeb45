/*
 * Handles a two-item paste choice. Either item commits the pending edits through the adapter,
 * passing true only for item 1, then refreshes the list and confirms with a toast. Any failure is
 * logged and reported with a paste error toast. Indices outside 0 to 1 are ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import f4.Result;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class PasteDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final HexAdapter hexAdapter;

    public PasteDialogListener(MainActivity activity, HexAdapter hexAdapter) {
        this.activity = activity;
        this.hexAdapter = hexAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        HexAdapter hexAdapter = this.hexAdapter;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");
        if (which >= 0 && which <= 1) {
            Object result;
            try {
                // If commitEdits throws, neither the refresh nor the success toast runs, because
                // control jumps straight to the catch.
                hexAdapter.commitEdits(which == 1);
                hexAdapter.notifyDataSetChanged();
                Toast.makeText(activity, R.string.pasted, Toast.LENGTH_SHORT).show();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            // Unit marks success, so only a captured throwable leads to the log entry and the
            // error toast.
            Throwable error = Result.exceptionOrNull(result);
            if (error != null) {
                Log.e(MainActivity.class.getName(), error.getMessage(), error);
                Toast.makeText(activity, R.string.paste_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
