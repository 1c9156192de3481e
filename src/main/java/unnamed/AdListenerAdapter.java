/*
 * Picks a log tag by the kind given at construction. The banner view argument is accepted but
 * never stored, and any kind other than 0 or 1 logs nothing.
 */
package unnamed;

import android.util.Log;

/** The banner's listener; it only logs. Kind 0: home screen, 1: play screen. */
public final class AdListenerAdapter extends AdListener {
    private final int kind;

    public AdListenerAdapter(BannerAdView bannerAdView, int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0:
                Log.d("MainLottoActivity", "Banner ad loaded");
                break;
            case 1:
                Log.d("PlayLottoActivity", "Banner ad loaded");
                break;
        }
    }
}
