/*
 * Up button handler for the save chooser: it steps the adapter back one level, enables the up
 * button only if another step back is possible, and updates the path header to match.
 */
package app.ui;

import android.view.View;

import java.io.File;

import databinding.PopupSaveChooserBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class PathUpdateClickListener implements View.OnClickListener {
    public PathUpdateClickListener(FileChooserAdapter fileAdapter, PopupSaveChooserBinding mainBinding) {
        this.fileAdapter = fileAdapter;
        this.binding = mainBinding;
    }

    @Override
    public final void onClick(View view) {
        FileChooserAdapter fileAdapter = this.fileAdapter;
        PopupSaveChooserBinding mainBinding = this.binding;
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(mainBinding, "$binding");
        fileAdapter.goBack();
        mainBinding.btnUp.setEnabled(fileAdapter.canGoBack());
        // When no further step back exists, the header shows the devices label, the same text
        // ResetClickListener shows after loading the roots.
        if (!fileAdapter.canGoBack()) {
            mainBinding.textPath.setText(R.string.devices);
        } else {
            File file = fileAdapter.currentDir;
            if (file != null) {
                mainBinding.textPath.setText(file.getAbsolutePath());
                return;
            }
            // A null current directory with history still left falls back to the app name as the
            // header.
            mainBinding.textPath.setText(R.string.app_name);
        }
    }

    public final FileChooserAdapter fileAdapter;
    public final PopupSaveChooserBinding binding;
}
