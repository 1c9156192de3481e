package unnamed;

import android.util.Log;
import com.ixnovex.lotterytw.LottoSelectionActivity;

/** The selection screen's Mobile Ads initialisation listener; it only logs, as the screen has no ad view. */
public final class t20 implements InitializationListener {
    public t20(LottoSelectionActivity activity) {
    }

    @Override
    public void onInitializationComplete() {
        Log.d("NewPowerActivity", "Mobile Ads initialized");
    }
}
