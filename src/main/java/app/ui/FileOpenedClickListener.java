/*
 * Handles a dialog button that opens a new source in place of the current one, dropping unsaved
 * edits. The activity's adapter discards its working copy and loads the source given at
 * construction. Success shows a short toast, and any failure is logged and shown as a read error.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class FileOpenedClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = activity;
        Object source = data;

        HexAdapter hexAdapter = mainActivity.hexAdapter;
        // With no adapter there is nothing to reload, so the click is ignored and no toast
        // appears.
        if (hexAdapter == null) {
            return;
        }

        try {
            hexAdapter.deleteTempFile();
            hexAdapter.loadSource(source);
            Toast.makeText(mainActivity, R.string.file_opened, Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            Log.e(MainActivity.class.getName(), e.getMessage(), e);
            Toast.makeText(mainActivity, R.string.file_read_error, Toast.LENGTH_LONG).show();
        }
    }

    public FileOpenedClickListener(MainActivity mainActivity, Object source) {
        activity = mainActivity;
        data = source;
    }

}
