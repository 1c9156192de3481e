// Stand-in for Google Mobile Ads' MobileAds, which can't be had here: no network; initialisation
// completes at once and is reported to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import unnamed.InitializationListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationComplete();
    }
}
