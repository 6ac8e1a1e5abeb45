/*
 * Receives the target Uri of a save request, exports the open file to it through the adapter and
 * shows a saved toast. A null Uri does nothing. Any export failure is logged under the tag
 * "FileError" and shown as a save error toast.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import f4.Result;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class SaveResultHandler implements ActivityResultCallback {
    public final MainActivity activity;

    public SaveResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (uri != null) {
            try {
                HexAdapter hexAdapter = activity.hexAdapter;
                if (hexAdapter != null) {
                    hexAdapter.exportTo(uri);
                }
                Toast.makeText(activity, R.string.file_saved, Toast.LENGTH_LONG).show();
                // The result parameter is reused to hold Unit on success or the captured failure,
                // which exceptionOrNull then reads back.
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            Throwable error = Result.exceptionOrNull(result);

            if (error != null) {
                Log.e("FileError", error.getMessage(), error);
                Toast.makeText(activity, R.string.file_save_error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
