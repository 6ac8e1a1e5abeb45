/*
 * Handles a dialog button that first writes the current edits back to the adapter's source and
 * then opens the source given at construction. Save, cleanup and load run in that order inside one
 * try, so a failing save stops before the new source is loaded. The catch logs the error and then
 * picks the message to show.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class FileSavedClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = activity;
        Object source = data;

        try {
            HexAdapter hexAdapter = mainActivity.hexAdapter;
            // With no adapter nothing is saved or loaded and no toast appears.
            if (hexAdapter != null) {
                hexAdapter.saveTempToSource();
                hexAdapter.deleteTempFile();
                hexAdapter.loadSource(source);
                Toast.makeText(mainActivity, R.string.file_opened_saved, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable e) {
            Log.e(MainActivity.class.getName(), e.getMessage(), e);
            // loadSource takes the new source first, so it stands only once the save went through
            Toast.makeText(mainActivity, mainActivity.hexAdapter.source == source ? R.string.file_read_error : R.string.file_save_error, Toast.LENGTH_LONG).show();
        }
    }

    public FileSavedClickListener(MainActivity mainActivity, Object source) {
        activity = mainActivity;
        data = source;
    }

}
