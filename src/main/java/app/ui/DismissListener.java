package app.ui;

import android.app.Dialog;
import android.view.View;

import d2.x_2;

/**
 * Closes the dialog given at construction on any click; the clicked view is ignored.
 */
public final class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        x_2.L(dialog, "$dialog");
        dialog.dismiss();
    }

    public DismissListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }
}
