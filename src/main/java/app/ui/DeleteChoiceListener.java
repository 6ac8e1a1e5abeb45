/*
 * Handles the choice made in a delete dialog for the hex editor. Item 0 overwrites the selected
 * bytes in place with zeros, which keeps the file length. Item 1 removes the selection through the
 * adapter, and any other index does nothing. Both paths refresh the list. Any exception is caught,
 * logged and reported with a file I/O error toast instead of escaping.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.RandomAccessFile;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import f4.Result;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class DeleteChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final HexAdapter hexAdapter;

    public DeleteChoiceListener(MainActivity activity, HexAdapter hexAdapter) {
        this.activity = activity;
        this.hexAdapter = hexAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        HexAdapter hexAdapter = this.hexAdapter;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");

        Object result;
        if (which == 0) {
            try {
                // Overwrite the selected range with zero bytes
                if (hexAdapter.selectionStart != -1) {
                    RandomAccessFile file = hexAdapter.randomFile;
                    Intrinsics.checkNotNull(file);
                    file.seek((long) hexAdapter.selectionStart);
                    RandomAccessFile target = hexAdapter.randomFile;
                    Intrinsics.checkNotNull(target);
                    // The range is inclusive. For example, start 4 and end 7 give 4 zero bytes,
                    // written from the seek position onward.
                    byte[] zeros = new byte[hexAdapter.selectionEnd - hexAdapter.selectionStart + 1];
                    target.write(zeros);
                }
                hexAdapter.notifyDataSetChanged();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            // exceptionOrNull gives null for the Unit success value, so a successful write returns
            // silently.
            Throwable error = Result.exceptionOrNull(result);
            if (error == null) return;
            Log.e(MainActivity.class.getName(), error.getMessage(), error);
            Toast.makeText(activity, activity.getString(R.string.file_io_error), Toast.LENGTH_LONG).show();
            return;
        }

        if (which != 1) return;

        try {
            // If deleteSelection throws, notifyDataSetChanged is skipped because control jumps to
            // the catch, and the same log-and-toast path runs.
            hexAdapter.deleteSelection();
            hexAdapter.notifyDataSetChanged();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        Throwable error = Result.exceptionOrNull(result);
        if (error == null) return;
        Log.e(MainActivity.class.getName(), error.getMessage(), error);
        Toast.makeText(activity, activity.getString(R.string.file_io_error), Toast.LENGTH_LONG).show();
    }
}
