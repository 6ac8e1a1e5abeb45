/*
 * Reset handler for the save chooser that reloads the root locations into the adapter and sets the
 * path header to the devices label.
 */
package app.ui;

import android.view.View;

import databinding.PopupSaveChooserBinding;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.R;

public final class ResetClickListener implements View.OnClickListener {
    public ResetClickListener(FileChooserAdapter fileAdapter, PopupSaveChooserBinding mainBinding) {
        this.fileAdapter = fileAdapter;
        this.binding = mainBinding;
    }

    @Override
    public final void onClick(View view) {
        FileChooserAdapter fileAdapter = this.fileAdapter;
        PopupSaveChooserBinding mainBinding = this.binding;
        Intrinsics.checkNotNullParameter(fileAdapter, "$fileAdapter");
        Intrinsics.checkNotNullParameter(mainBinding, "$binding");
        fileAdapter.loadRoots();
        // This is the same header text PathUpdateClickListener uses once no step back remains, so
        // both ways of reaching the top level read alike.
        mainBinding.textPath.setText(R.string.devices);
    }

    public final FileChooserAdapter fileAdapter;
    public final PopupSaveChooserBinding binding;
}
