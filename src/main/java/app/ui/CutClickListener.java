/*
 * Cut action: copies the selection to the adapter's copy file, deletes it from the data, refreshes
 * the list and shows a confirmation toast. Copy runs before delete, so a failure while copying
 * leaves the selection in place. Any Throwable is logged and turned into a cut-error toast.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import f4.Result;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class CutClickListener implements View.OnClickListener {
    public CutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HexAdapter hexAdapter = activity.hexAdapter;
        if (hexAdapter != null) {
            Object result;
            try {
                // A selectionStart of -1 means nothing is selected; then copy and delete are
                // skipped, but the list is still refreshed and the toast still shown.
                if (hexAdapter.selectionStart != -1) {
                    hexAdapter.copySelectionToFile();
                    hexAdapter.deleteSelection();
                }
                hexAdapter.notifyDataSetChanged();
                Toast.makeText(activity, R.string.cutted, Toast.LENGTH_SHORT).show();
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            Throwable error = Result.exceptionOrNull(result);
            if (error != null) {
                Log.e(MainActivity.class.getName(), error.getMessage(), error);
                Toast.makeText(activity, R.string.cut_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final MainActivity activity;
}
