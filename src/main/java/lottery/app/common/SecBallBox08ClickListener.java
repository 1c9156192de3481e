package lottery.app.common;

import android.view.View;
import com.ixnovex.lotterytw.MainActivity;
import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * Box 08, the game's 8th ball: big lotto (1) flips bigLottoA, today 539 (3) today539B, double win
 * (4) has no flag for it, and any other game flips section1A. The flag is stored and the totals
 * redrawn.
 */
public final class SecBallBox08ClickListener implements View.OnClickListener {
    private final NewPowerActivity activity;

    public SecBallBox08ClickListener(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (activity.sectionMode) {
            case 1:
                activity.bigLottoA = !activity.bigLottoA;
                activity.prefs.edit().putBoolean(MainActivity.PREF_BIG_LOTTO_A, activity.bigLottoA).apply();
                break;
            case 3:
                activity.today539B = !activity.today539B;
                activity.prefs.edit().putBoolean(MainActivity.PREF_TODAY_539_B, activity.today539B).apply();
                break;
            case 4:
                break;
            default:
                activity.section1A = !activity.section1A;
                activity.prefs.edit().putBoolean(MainActivity.PREF_SECTION_1_A, activity.section1A).apply();
                break;
        }
        activity.updateTotals();
    }
}
