package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import databinding.MainBinding;
import tk.seldelia.hexeditor.MainActivity;

public final class ScrollToTopClickListener implements View.OnClickListener {

	public final MainActivity activity;

	@Override
	public final void onClick(View view) {
		MainActivity activity = this.activity;
		int NO_FLAGS = MainActivity.NO_FLAGS;
		NullChecks.checkParameter(activity, "this$0");
		MainBinding binding = activity.binding;
		if (binding == null) {
			NullChecks.throwUninitialized("binding");
			throw null;
		}
		RecyclerView recyclerView = binding.recyclerView;
		// Passes 0, the first position; fails if binding was never set.
		recyclerView.f0(0);
	}

	public ScrollToTopClickListener(MainActivity activity) {
		this.activity = activity;
	}
}
