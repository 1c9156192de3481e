package unnamed;

import android.util.Log;

/** Mobile Ads initialisation listener; it only logs. Kind 0: home screen, 1: play screen. */
public final class InitListener implements InitializationListener {
    private final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
        switch (kind) {
            case 0:
                Log.d("MainLottoActivity", "Mobile Ads initialized");
                break;
            case 1:
                Log.d("PlayLottoActivity", "Mobile Ads initialized");
                break;
        }
    }
}
