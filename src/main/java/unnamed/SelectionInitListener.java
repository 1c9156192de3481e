package unnamed;

import android.util.Log;
import com.ixnovex.lotterytw.LottoSelectionActivity;

/** The selection screen's Mobile Ads initialisation listener; it only logs, as the screen has no ad view. */
public final class SelectionInitListener implements InitializationListener {
    public SelectionInitListener(LottoSelectionActivity activity) {
    }

    @Override
    public void onInitializationComplete() {
        Log.d("NewPowerActivity", "Mobile Ads initialized");
    }
}
