package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;

public final class SearchDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Function2 listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        Function2 listener = this.listener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$searchDialogListener");

        // Item 0 reopens the search dialog and item 1 searches for the last query. Item 2 appends
        // "+" and the last hit to the mode, so mode "HEX" with hit 3 gives "HEX+3". Any other item
        // does nothing.
        if (which != 0) {
            if (which == 1) {
                listener.invoke(activity.lastSearchQuery, activity.lastSearchMode);
                return;
            } else if (which != 2) {
                return;
            }
            listener.invoke(activity.lastSearchQuery, activity.lastSearchMode + "+" + activity.lastHitOffset);
            return;
        }
        AppHelpers.showSearchDialog(activity, listener);
    }

    public SearchDialogListener(MainActivity activity, Function2 listener) {
        super();
        this.activity = activity;
        this.listener = listener;
    }
}
