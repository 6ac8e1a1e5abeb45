/*
 * Click handler for the search action. Both branches pass the same search callback on, so a search
 * started either way reaches the same handler.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class SearchClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Function2 searchDialogListener;

    public SearchClickListener(MainActivity activity, Function2 searchDialogListener) {
        this.activity = activity;
        this.searchDialogListener = searchDialogListener;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        Function2 searchDialogListener = this.searchDialogListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(searchDialogListener, "$searchDialogListener");

        // After a search (a non-empty last query), the search_options list is offered first.
        // Otherwise the search dialog opens directly with the same listener.
        if (activity.lastSearchQuery.length() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.search);
            // The picked option index goes to SearchDialogListener, together with the activity and
            // the same callback.
            builder.setItems(R.array.search_options, new SearchDialogListener(activity, searchDialogListener));
            builder.show();
        } else {
            AppHelpers.showSearchDialog(activity, searchDialogListener);
        }
    }
}
