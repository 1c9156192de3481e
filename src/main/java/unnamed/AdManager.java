package unnamed;

import android.app.Activity;

/** The home screen's interstitial: loaded ahead of time and shown once after a game is opened. */
public final class AdManager {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private final Activity activity;
    public InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        InterstitialAdLoader.load(activity, AD_UNIT_ID, new AdRequest(new AdRequestBuilder(0)), new AdLoadCallback(0, this));
    }

    // A shown ad is dropped and the next one requested; without one, only the request is made.
    public void showAd() {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(activity);
            interstitialAd = null;
        }
        loadAd();
    }
}
