/*
 * Runs some time after it is posted, so it reads the home screen's AdManager at run time. It asks
 * for a new interstitial only when none is held, so a ready ad is not loaded over.
 */
package unnamed;

import com.ixnovex.lotterytw.LottoMainActivity;
import kotlin.jvm.internal.Intrinsics;

/** Kind 8: the home screen's delayed check that an interstitial is loaded, loading one if not. */
public final class AdRefreshTask implements Runnable {
    private final int kind;
    private final LottoMainActivity activity;

    public AdRefreshTask(int kind, LottoMainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                AdManager adManager = activity.adManager;
                // An unset adManager raises Kotlin's uninitialised-property exception; the throw
                // null after it is never reached.
                if (adManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
                if (adManager.interstitialAd == null) {
                    adManager.loadAd();
                }
                break;
        }
    }
}
