/*
 * Confirm handler that writes the temporary copy back to the source, reports success and deletes
 * the temp file. It then detaches the adapter from both the activity and the RecyclerView. Any
 * exception in these steps is logged and shown as a save error toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import databinding.MainBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import f4.Result;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class SaveConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final HexAdapter hexAdapter;

    public SaveConfirmListener(MainActivity activity, HexAdapter hexAdapter) {
        this.activity = activity;
        this.hexAdapter = hexAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        HexAdapter hexAdapter = this.hexAdapter;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");
        Object result;
        try {
            // Saving comes first. If it throws, the temp file is not deleted and the adapter stays
            // attached.
            hexAdapter.saveTempToSource();
            Toast.makeText(activity, R.string.file_saved, Toast.LENGTH_SHORT).show();
            hexAdapter.deleteTempFile();

            activity.hexAdapter = null;
            MainBinding binding = activity.binding;
            if (binding == null) {
                // This helper always throws, so the throw null after it never runs. The resulting
                // exception lands in the catch below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setAdapter(null);

            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Log.e(MainActivity.class.getName(), error.getMessage(), error);
            Toast.makeText(activity, R.string.file_save_error, Toast.LENGTH_LONG).show();
        }
    }
}
