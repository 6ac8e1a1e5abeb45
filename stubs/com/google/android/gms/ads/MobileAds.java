// Stand-in for the ads SDK's MobileAds (the SDK is not served here): there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
