/*
 * Receives the outcome of an interstitial ad request and records it on the activity that made the
 * request, by writing its interstitialAd field.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tk.seldelia.hexeditor.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Keeps the loaded ad on the activity. A failed load clears any earlier ad.
        this.activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
    }

    /**
     * The activity is held for as long as the callback lives, so both outcomes write to this same
     * instance.
     */
    public InterstitialLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }


}
