package lottery.app.shared;

import android.util.Log;
import com.ixnovex.lotterytw.MainActivity;
import d.b.b.a.a.l;
import d.b.b.a.a.m;

/**
 * An interstitial is shown once: when it is dismissed or fails to show, MainActivity drops it, so
 * its next ad turn loads a new one.
 */
public final class AdContentCallback extends l {
    private final MainActivity activity;

    public AdContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        Log.d(MainActivity.TAG, "Ad was dismissed.");
        activity.mInterstitialAd = null;
    }

    @Override
    public void c(m adError) {
        Log.d(MainActivity.TAG, "Ad failed to show.");
        activity.mInterstitialAd = null;
    }
}
