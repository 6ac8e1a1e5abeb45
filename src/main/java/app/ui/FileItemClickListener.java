/*
 * Handles a tap on an entry in the file browser list. A directory opens in place and enables the
 * back button. A readable file, or one that setReadable(true) manages to make readable, is passed
 * to the listener and the dialog closes. Any other file only shows a read error toast and leaves
 * the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

import databinding.FileBrowserBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import tk.seldelia.hexeditor.R;

public final class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final FileChooserAdapter fileAdapter;
    public final FileBrowserBinding binding;
    public final Context context;
    public final Function1 listener;
    public final Dialog dialog;

    public FileItemClickListener(FileChooserAdapter fileAdapter, FileBrowserBinding binding, Context context, Function1 listener, Dialog dialog) {
        this.fileAdapter = fileAdapter;
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        FileChooserAdapter fileAdapter = this.fileAdapter;
        FileBrowserBinding binding = this.binding;
        Context context = this.context;
        Function1 listener = this.listener;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        File item = fileAdapter.getItem(position);

        // Directories are checked first, so the read test and the listener only ever see
        // non-directory entries.
        if (item.isDirectory()) {
            fileAdapter.listDirectory(item);
            binding.pathText.setText(item.getAbsolutePath());
            binding.backButton.setEnabled(true);
        } else if (item.canRead() || item.setReadable(true)) {
            listener.invoke(item);
            dialog.dismiss();
        } else {
            Toast.makeText(context, R.string.file_read_error, Toast.LENGTH_LONG).show();
        }
    }
}
