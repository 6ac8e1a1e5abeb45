/*
 * Back-button handler for the file browser. It moves the adapter up one level, then updates the
 * back button's enabled state and the path label to match where the adapter ended up.
 */
package app.ui;

import android.view.View;

import java.io.File;

import databinding.FileBrowserBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class FileBrowserRefreshListener implements View.OnClickListener {
    public final FileChooserAdapter fileAdapter;
    public final FileBrowserBinding binding;

    public FileBrowserRefreshListener(FileChooserAdapter fileAdapter, FileBrowserBinding binding) {
        this.fileAdapter = fileAdapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        FileChooserAdapter fileAdapter = this.fileAdapter;
        FileBrowserBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        fileAdapter.goBack();
        // canGoBack is read after goBack, so it reflects the new position.
        binding.backButton.setEnabled(fileAdapter.canGoBack());
        // At the top level the label shows the devices string. Otherwise it shows the current
        // directory's absolute path, or the app name if the adapter has no current directory.
        if (!fileAdapter.canGoBack()) {
            binding.pathText.setText(R.string.devices);
        } else {
            File currentDir = fileAdapter.currentDir;
            if (currentDir != null) {
                binding.pathText.setText(currentDir.getAbsolutePath());
            } else {
                binding.pathText.setText(R.string.app_name);
            }
        }
    }
}
