/*
 * Shows or hides the main progress view. A position of -1 hides it with GONE, so it takes no
 * layout space, and any other value shows it. It changes a view, so it must run on the thread that
 * created the views, and binding must already be set or it throws.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import tk.seldelia.hexeditor.MainActivity;

public final class ProgressVisibilityRunnable implements Runnable {

	public final MainActivity activity;
	public final int position;

	@Override
	public final void run() {
		MainActivity activity = this.activity;
		int position = this.position;
		Intrinsics.checkNotNullParameter(activity, "$this_runCatching");
		MainBinding binding = activity.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding.progressView.setVisibility(position == -1 ? View.GONE : View.VISIBLE);
	}

	public ProgressVisibilityRunnable(MainActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
}
