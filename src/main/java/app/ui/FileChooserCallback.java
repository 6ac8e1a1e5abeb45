/*
 * Receives the file picked in the in-app chooser, records it as the activity's currentSource and
 * then calls showInterstitialAd. The argument must be a non-null File, or the cast or the null
 * check throws.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import tk.seldelia.hexeditor.MainActivity;

public final class FileChooserCallback extends Lambda<Unit> implements Function1<Object, Unit> {
	public final MainActivity activity;

	public FileChooserCallback(MainActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Unit invoke(Object file) {
		File f = (File) file;
		Intrinsics.checkNotNullParameter(f, "file");

		MainActivity activity = this.activity;

		activity.currentSource = f;
		activity.showInterstitialAd();
		return Unit.INSTANCE;
	}
}
