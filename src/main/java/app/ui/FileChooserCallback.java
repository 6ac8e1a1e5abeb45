package app.ui;

import java.io.File;

import checks.NullChecks;
import function.OneArgFunction;
import lambda.LambdaBase;
import result.NoValue;
import tk.seldelia.hexeditor.MainActivity;

public final class FileChooserCallback extends LambdaBase implements OneArgFunction {
	public final MainActivity activity;

	public FileChooserCallback(MainActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object call(Object file) {
		File f = (File) file;
		NullChecks.checkParameter(f, "file");

		MainActivity activity = this.activity;

		// currentSource is assigned first, so it is already set when showInterstitialAd runs.
		activity.currentSource = f;
		activity.showInterstitialAd();
		return NoValue.INSTANCE;
	}
}
