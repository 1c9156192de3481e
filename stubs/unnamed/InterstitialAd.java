// Stand-in for Google Mobile Ads' InterstitialAd: show() only reports it shown and dismissed.
package unnamed;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {
    public void show(Activity activity) {
        Log.d("InterstitialAd", "shown");
        Log.d("InterstitialAd", "dismissed");
    }
}
