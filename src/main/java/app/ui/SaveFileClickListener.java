/*
 * Save handler for the chooser dialog. It combines the adapter's current directory with the typed
 * file name, creates that file if needed and has the hex adapter export its data into it. On
 * success it shows a saved toast and closes the dialog. An empty name or any exception instead
 * leaves the dialog open with an error toast, so the name or folder can be corrected.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import databinding.PopupSaveChooserBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class SaveFileClickListener implements View.OnClickListener {
    public SaveFileClickListener(PopupSaveChooserBinding mainBinding, FileChooserAdapter fileAdapter, Context context, HexAdapter hexAdapter, Dialog dialog) {
        this.binding = mainBinding;
        this.fileAdapter = fileAdapter;
        this.context = context;
        this.hexAdapter = hexAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int isEmpty;
        PopupSaveChooserBinding mainBinding = this.binding;
        FileChooserAdapter fileAdapter = this.fileAdapter;
        Context context = this.context;
        HexAdapter hexAdapter = this.hexAdapter;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(mainBinding, "$binding");
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        String fileName = mainBinding.editFileName.getText().toString();
        // The File is built before the name is checked, but it is only used when the name is
        // non-empty.
        File file = new File(fileAdapter.currentDir, fileName);
        int messageId = 0;
        if (fileName.length() == 0) {
            isEmpty = 1;
        } else {
            isEmpty = 0;
        }
        if (isEmpty != 0) {
            messageId = R.string.file_name_is_empty;
        } else {
            try {
                // createNewFile's boolean result is ignored, so an existing file of that name is
                // still passed on to exportTo.
                file.createNewFile();
                hexAdapter.exportTo(file);
                Toast.makeText(context, R.string.file_saved, Toast.LENGTH_LONG).show();
                dialog.dismiss();
                // Returning here skips the shared error toast below.
                return;
            } catch (Exception e) {
                Log.e("FileError", e.getMessage(), e);
                messageId = R.string.file_save_error;
            }
        }
        // Reached only on an empty name or a caught exception, with messageId set by that path.
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public final PopupSaveChooserBinding binding;
    public final FileChooserAdapter fileAdapter;
    public final Context context;
    public final HexAdapter hexAdapter;
    public final Dialog dialog;
}
