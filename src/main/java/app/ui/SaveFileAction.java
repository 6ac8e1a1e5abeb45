/*
 * Saves the edited data back to its source through the HexAdapter and reports the outcome with a
 * toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import f4.Result;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;
import kotlin.ResultKt;

public final class SaveFileAction extends Lambda<Unit> implements Function0<Unit> {

	public final MainActivity activity;
	public final HexAdapter hexAdapter;

	public SaveFileAction(MainActivity activity, HexAdapter hexAdapter) {
		super(0);
		this.activity = activity;
		this.hexAdapter = hexAdapter;
	}

	@Override
	public Unit invoke() {
		Object m;
		final var activity = this.activity;
		final var hexAdapter = this.hexAdapter;
		// Any Throwable is caught and wrapped as a failure value, so the save never throws out of
		// invoke.
		try {
			hexAdapter.saveTempToSource();
			Toast.makeText(activity, R.string.file_saved, Toast.LENGTH_SHORT).show();
			m = Unit.INSTANCE;
		} catch (Throwable e) {
			m = ResultKt.createFailure(e);
		}
		final var activity2 = this.activity;
		Throwable throwable = Result.exceptionOrNull(m);
		if (throwable != null) {
			Log.e(activity2.getClass().getName(), throwable.getMessage(), throwable);
			Toast.makeText(activity2, R.string.file_save_error, Toast.LENGTH_LONG).show();
			// After a SecurityException the error toast is followed by the activity's saveAs;
			// other failures stop at the toast.
			if (throwable instanceof SecurityException) {
				activity2.saveAs();
			}
		}

		return Unit.INSTANCE;
	}
}
