// Stand-in for Google Mobile Ads' static InterstitialAd.load: no network; answers on the main looper
// with a loaded interstitial.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
