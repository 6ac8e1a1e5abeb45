package app.ui;

import tk.seldelia.hexeditor.MainActivity;

public final class MainActivityCallback extends f2.b_2 {

    public final MainActivity activity;

    @Override
    public void e(Object obj) {
        // Keeps the loaded ad on the activity. A failed load clears any earlier ad.
        f2.a_2 ad = (f2.a_2) obj;
        this.activity.interstitialAd = ad;
    }

    @Override
    public void d(x1.j_2 error) {
        this.activity.interstitialAd = null;
    }

    public MainActivityCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }


}
