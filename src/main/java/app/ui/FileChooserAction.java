package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;
import databinding.FileBrowserBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;
import androidx.viewbinding.ViewBindings;

public final class FileChooserAction extends Lambda<Unit> implements Function0<Unit> {
	public final MainActivity activity;

	public FileChooserAction(MainActivity activity) {
		super(0);
		this.activity = activity;
	}

	public Unit invoke() {
		MainActivity activity = this.activity;
		SharedPreferences preferences = activity.preferences;
		// preferences must be set on the activity before this runs, or the call throws instead of
		// choosing a path.
		if (preferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("preferences");
			throw null;
		}
		if (preferences.getBoolean("force_file_chooser", false)) {
			Activity context = activity;
			String title = context.getString(R.string.choose_file);
			Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.choose_file)");
			FileChooserCallback fileChooserCallback = new FileChooserCallback(this.activity);
			View view = LayoutInflater.from(context).inflate(R.layout.popup_file_chooser, null, false);

			// Each required child is looked up in turn; the first one missing is reported.
			int missingId = R.id.btnBack;
			Button btnBack = (Button) ViewBindings.findChildViewById(view, R.id.btnBack);
			if (btnBack != null) {
				missingId = R.id.btnCancel;
				Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
				if (btnCancel != null) {
					missingId = R.id.btnDevices;
					Button btnDevices = (Button) ViewBindings.findChildViewById(view, R.id.btnDevices);
					if (btnDevices != null) {
						missingId = R.id.buttonPanel;
						LinearLayoutCompat buttonPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.buttonPanel);
						if (buttonPanel != null) {
							missingId = R.id.listView;
							ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.listView);
							if (listView != null) {
								missingId = R.id.textView;
								TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
								if (textView != null) {
									// The layout root must be a LinearLayoutCompat, because it
									// becomes both the binding root and the dialog's content.
									LinearLayoutCompat root = (LinearLayoutCompat) view;
									final FileBrowserBinding binding = new FileBrowserBinding(root, btnBack, btnCancel, btnDevices, buttonPanel, listView, textView);
									final Dialog dialog = new Dialog(context);
									dialog.setTitle(title);
									dialog.setContentView(root);
									final FileChooserAdapter adapter = new FileChooserAdapter(context, null);

									listView.setAdapter(adapter);
									listView.setOnItemClickListener(new FileItemClickListener(adapter, binding, context, fileChooserCallback, dialog));
									btnBack.setOnClickListener(new FileBrowserRefreshListener(adapter, binding));
									btnCancel.setOnClickListener(new DialogCancelListener(dialog, 0));
									btnDevices.setOnClickListener(new DeviceListClickListener(adapter, binding));
									dialog.show();
									return Unit.INSTANCE;
								}
							}
						}
					}
				}
			}
			// Reached only when a lookup returned null; missingId then names the ID that failed,
			// so a layout without listView reports the listView resource name.
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		} else {
			this.activity.getContentLauncher.launch("*/*");
		}

		return Unit.INSTANCE;
	}
}
