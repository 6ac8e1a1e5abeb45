/*
 * Confirm handler of the search dialog that passes the typed query and the chosen format to the
 * search callback, then closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import databinding.SearchDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SearchConfirmListener implements View.OnClickListener {
    public final Function2 searchListener;
    public final SearchDialogBinding binding;
    public final Dialog dialog;

    public SearchConfirmListener(Function2 searchListener, SearchDialogBinding binding, Dialog dialog) {
        this.searchListener = searchListener;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Function2 searchListener = this.searchListener;
        SearchDialogBinding binding = this.binding;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(searchListener, "$searchListener");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // The format is "HEX" if the hex toggle is checked, else "DEC" if the decimal toggle is,
        // else "String". With no toggle checked, the query is treated as a string. The text is
        // passed exactly as typed, even when empty.
        searchListener.invoke(binding.inputField.getText().toString(), binding.hexButton.isChecked() ? "HEX" : (binding.decButton.isChecked() ? "DEC" : "String"));
        dialog.dismiss();
    }
}
