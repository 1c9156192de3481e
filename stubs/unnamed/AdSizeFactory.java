// Stand-in for Google Mobile Ads' AdSize (getCurrentOrientationAnchoredAdaptiveBannerAdSize).
package unnamed;

import android.content.Context;

public final class AdSizeFactory {
    private AdSizeFactory() {
    }

    public static AdSizeFactory anchoredAdaptiveSize(Context context, int widthDp) {
        return new AdSizeFactory();
    }
}
