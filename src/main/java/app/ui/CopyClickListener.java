/*
 * Copy action for the main screen: when the activity has a hex adapter, it asks the adapter to
 * write the current selection to its copy file and shows a short confirmation toast. Any Throwable
 * from that step is logged under the activity's class name and reported with a copy-error toast
 * instead of propagating.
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

public final class CopyClickListener implements View.OnClickListener {
    public CopyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HexAdapter hexAdapter = activity.hexAdapter;
        // Without an adapter the click is ignored.
        if (hexAdapter != null) {
            Object result;
            try {
                hexAdapter.copySelectionToFile();
                Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            // result holds Unit on success or the wrapped Throwable on failure; only a failure
            // yields a non-null error here.
            Throwable error = Result.exceptionOrNull(result);
            if (error != null) {
                Log.e(MainActivity.class.getName(), error.getMessage(), error);
                Toast.makeText(activity, R.string.copy_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final MainActivity activity;
}
