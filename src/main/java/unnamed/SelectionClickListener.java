/*
 * Each click flips one boolean on LottoSelectionActivity, stores it through dbHelper's settings
 * and then calls refreshPriceView, so the price follows the change. The flag in memory changes
 * before the store, so the stored value is always the new one. Kind 0 returns early, so closing
 * the screen neither stores a setting nor reprices.
 */
package unnamed;

import android.view.View;
import com.ixnovex.lotterytw.LottoSelectionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selection screen's clicks: kind 0 is the back arrow; kinds 1 to 4 are boxes 07, 14, 08 and
 * B2, which flip their option, store it under the name onCreate reads and reprice.
 */
public final class SelectionClickListener implements View.OnClickListener {
    private final LottoSelectionActivity activity;
    private final int kind;

    public SelectionClickListener(LottoSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.today539Enabled = !activity.today539Enabled;
                store("today_539", activity.today539Enabled);
                break;
            case 2:
                activity.doubleWinEnabled = !activity.doubleWinEnabled;
                store("double_win", activity.doubleWinEnabled);
                break;
            case 3:
                // Box 08 stands for a different option in each game; in game 4 it is always on.
                switch (activity.lotteryType) {
                    case 1:
                        activity.bigLottoEnabled = !activity.bigLottoEnabled;
                        store("big_lotto", activity.bigLottoEnabled);
                        break;
                    case 3:
                        activity.today539BEnabled = !activity.today539BEnabled;
                        store("today_539_b", activity.today539BEnabled);
                        break;
                    // Game 4 leaves every flag and setting as it is, yet refreshPriceView below
                    // still runs.
                    case 4:
                        break;
                    default:
                        activity.section1Enabled = !activity.section1Enabled;
                        store("section_1", activity.section1Enabled);
                        break;
                }
                break;
            case 4:
                activity.section2Enabled = !activity.section2Enabled;
                store("section_2", activity.section2Enabled);
                break;
        }
        // Reached by kinds 1 to 4 and by any unknown kind; an unknown kind stores nothing but
        // still reprices.
        activity.refreshPriceView();
    }

    /**
     * Settings go through the database rather than PreferencesManager. If dbHelper is unset,
     * Kotlin's uninitialised-property exception is thrown before the write.
     */
    private void store(String name, boolean value) {
        LotteryDatabase lotteryDatabase = activity.dbHelper;
        if (lotteryDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        lotteryDatabase.putBooleanSetting(name, value);
    }
}
