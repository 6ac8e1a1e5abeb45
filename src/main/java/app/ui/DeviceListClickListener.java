/*
 * Click handler that switches the file browser to its list of storage roots and labels the path
 * bar with the devices string.
 */
package app.ui;

import android.view.View;

import databinding.FileBrowserBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class DeviceListClickListener implements View.OnClickListener {

    public final FileChooserAdapter fileAdapter;
    public final FileBrowserBinding binding;

    public DeviceListClickListener(FileChooserAdapter fileChooserAdapter, FileBrowserBinding fileBrowserBinding) {
        this.fileAdapter = fileChooserAdapter;
        this.binding = fileBrowserBinding;
    }

    @Override
    public final void onClick(View view) {
        FileChooserAdapter fileAdapter = this.fileAdapter;
        FileBrowserBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The roots are loaded before the label is set. If loadRoots throws, the old path text
        // stays.
        fileAdapter.loadRoots();
        binding.pathText.setText(R.string.devices);
    }
}
