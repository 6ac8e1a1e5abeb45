/*
 * Handles a dialog button in one of two ways, chosen by kind. Kind 0 closes the HexAdapter held in
 * first and detaches it from the MainActivity held in second. Any other kind reads a string from
 * the Ref.ObjectRef in first, then either reports through ErrorReporter when it is empty or opens
 * a chooser to view it as a URI.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import databinding.MainBinding;
import kotlin.jvm.internal.Ref;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch(kind) {
		case 0: {
			final var hexAdapter = (HexAdapter) first;
			// For kind 0 the activity passed to the constructor must be a MainActivity, or this
			// cast throws.
			final var activity = (MainActivity) second;
			Intrinsics.checkNotNullParameter(hexAdapter, "$hexAdapter");
			Intrinsics.checkNotNullParameter(activity, "this$0");

			hexAdapter.close();
			// With the field cleared, handlers that check activity.hexAdapter for null, such as
			// the edit, paste and scroll-to-last ones, stop acting.
			activity.hexAdapter = null;

			final MainBinding binding = activity.binding;
			if(binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.recyclerView.setAdapter(null);
			return;
		}
		default: {
			final var info = (Ref.ObjectRef) first;
			final var activity = (AppCompatActivity) second;

			// element must hold a String; for example "" goes to the error report, while any other
			// text is parsed as a URI.
			if(((CharSequence) info.element).length() == 0) {
				ErrorReporter.report(activity);
			} else {
				activity.startActivity(Intent.createChooser(
					new Intent(Intent.ACTION_VIEW, Uri.parse((String) info.element)),
					activity.getString(R.string.update)
				));
			}
		}
		}
	}

	public ActionDialogClickListener(Object first, AppCompatActivity second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
