package lottery.app.common;

import android.view.View;
import com.ixnovex.lotterytw.MainActivity;
import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * Box 07 (today 539's 7th ball): flips and stores today539A, then redraws the totals.
 */
public final class SecBallBox07ClickListener implements View.OnClickListener {
    private final NewPowerActivity activity;

    public SecBallBox07ClickListener(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.today539A = !activity.today539A;
        activity.prefs.edit().putBoolean(MainActivity.PREF_TODAY_539_A, activity.today539A).apply();
        activity.updateTotals();
    }
}
