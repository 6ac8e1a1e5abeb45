/*
 * Click listener that dismisses the dialog given at construction; the clicked view is ignored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Throws if the stored dialog is null.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public DismissListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }
}
