package lottery.app.common;

import android.view.View;
import com.ixnovex.lotterytw.MainActivity;
import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * Box B2 (the second zone-2 ball): flips and stores section2A, then redraws the totals.
 */
public final class SecBallBoxB2ClickListener implements View.OnClickListener {
    private final NewPowerActivity activity;

    public SecBallBoxB2ClickListener(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.section2A = !activity.section2A;
        activity.prefs.edit().putBoolean(MainActivity.PREF_SECTION_2_A, activity.section2A).apply();
        activity.updateTotals();
    }
}
