/*
 * Item click handler for the save chooser's file list. Tapping a directory makes the adapter list
 * that directory, shows its absolute path in the header and enables the up button. Taps on plain
 * files change nothing here; the target name comes from the file-name field that
 * SaveFileClickListener reads.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import databinding.PopupSaveChooserBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryItemClickListener implements AdapterView.OnItemClickListener {
    public DirectoryItemClickListener(FileChooserAdapter fileAdapter, PopupSaveChooserBinding mainBinding) {
        this.fileAdapter = fileAdapter;
        this.binding = mainBinding;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FileChooserAdapter fileAdapter = this.fileAdapter;
        PopupSaveChooserBinding mainBinding = this.binding;
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(mainBinding, "$binding");
        File file = fileAdapter.getItem(position);
        if (file.isDirectory()) {
            fileAdapter.listDirectory(file);
            mainBinding.textPath.setText(file.getAbsolutePath());
            // Enabled unconditionally here; PathUpdateClickListener later sets it from canGoBack
            // after each step up.
            mainBinding.btnUp.setEnabled(true);
        }
    }

    public final FileChooserAdapter fileAdapter;
    public final PopupSaveChooserBinding binding;
}
