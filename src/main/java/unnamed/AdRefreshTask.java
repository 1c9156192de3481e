package unnamed;

import com.ixnovex.lotterytw.LottoMainActivity;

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
                if (adManager == null) {
                    KotlinIntrinsics.throwUninitializedProperty("adManager");
                    throw null;
                }
                if (adManager.interstitialAd == null) {
                    adManager.loadAd();
                }
                break;
        }
    }
}
