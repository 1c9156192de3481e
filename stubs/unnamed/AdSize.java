// Stand-in for Google Mobile Ads' AdSize (getCurrentOrientationAnchoredAdaptiveBannerAdSize).
package unnamed;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize anchoredAdaptiveSize(Context context, int widthDp) {
        return new AdSize();
    }
}
