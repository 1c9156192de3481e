/*
 * Writes the result of an interstitial load into the field of the owner that kind names. A load
 * hands over the ad and a failure writes null, so a null field means no ad is ready.
 */
package unnamed;

import com.ixnovex.lotterytw.LottoPlayActivity;

/** Keeps the loaded interstitial, or clears it when loading fails. Kind 0: AdManager, 1: play screen. */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    private final int kind;
    private final Object target;

    public AdLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        store(ad);
    }

    @Override
    public void onAdFailedToLoad() {
        store(null);
    }

    private void store(InterstitialAd ad) {
        // target is cast by kind, so kind 0 needs an AdManager and kind 1 a LottoPlayActivity, or
        // the cast throws ClassCastException; any other kind drops the result.
        switch (kind) {
            case 0:
                ((AdManager) target).interstitialAd = ad;
                break;
            case 1:
                ((LottoPlayActivity) target).interstitialAd = ad;
                break;
        }
    }
}
