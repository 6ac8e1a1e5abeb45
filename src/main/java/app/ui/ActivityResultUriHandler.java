/*
 * Receives a Uri from an activity result. When one arrives, it becomes the activity's current
 * source and an interstitial ad is shown.
 */
package app.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;

public final class ActivityResultUriHandler implements ActivityResultCallback {
    public final MainActivity activity;

    public ActivityResultUriHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        Uri uri = (Uri) result;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null result leaves currentSource unchanged and shows no ad. The source is stored
        // before the ad call.
        if (uri != null) {
            activity.currentSource = uri;
            activity.showInterstitialAd();
        }
    }
}
