package lottery.app.common;

import android.view.View;
import com.ixnovex.lotterytw.MainActivity;
import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * Box 14 (double win's 14th ball): flips and stores doubleWinA, then redraws the totals.
 */
public final class SecBallBox14ClickListener implements View.OnClickListener {
    private final NewPowerActivity activity;

    public SecBallBox14ClickListener(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doubleWinA = !activity.doubleWinA;
        activity.prefs.edit().putBoolean(MainActivity.PREF_DOUBLE_WIN_A, activity.doubleWinA).apply();
        activity.updateTotals();
    }
}
