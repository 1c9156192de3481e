/*
 * Exercises NewPowerActivity for the game named in LotteryDefaults.currentLotteryType, with option
 * flags kept as booleans in MainActivity's preference file. open() clears that file, sets only the
 * given flags and the game, then builds the activity, so each activity starts from exactly those
 * flags. Tests check the title, which lines and sections show, box backgrounds, the item and money
 * totals, the mining panel and its default picks, and that box clicks flip flags and redraw
 * totals. Totals imply a price of $50 per item, or $100 for game 2.
 */
package com.ixnovex.lotterytw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.LotteryDefaults;

@RunWith(RobolectricTestRunner.class)
public class NewPowerActivityTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREF, 0);
    }

    private static NewPowerActivity open(int game, String... flags) {
        // clear() drops flags set by an earlier open() in the same test, so totals depend only on
        // this call's flags.
        SharedPreferences.Editor e = prefs().edit().clear();
        for (String flag : flags) {
            e.putBoolean(flag, true);
        }
        e.commit();
        // The game and flags must be set before the activity is built, because it reads them at
        // creation.
        LotteryDefaults.currentLotteryType = game;
        return Robolectric.buildActivity(NewPowerActivity.class).setup().get();
    }

    private static String text(NewPowerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertTotals(NewPowerActivity a, int items, int money) {
        assertEquals(String.valueOf(items), text(a, R.id.tvTotalItem));
        assertEquals("$" + money, text(a, R.id.tvTotalMoney));
    }

    private static void assertLook(NewPowerActivity a, int box, int drawable) {
        // getDrawable returns a new object each call, so the check compares constant states, which
        // match when both come from the same resource.
        assertSame(a.getDrawable(drawable).getConstantState(),
                a.findViewById(box).getBackground().getConstantState());
    }

    private static void click(NewPowerActivity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void opensForTheChosenGameWithItsLooksAndTotalsFromTheFlags() {
        NewPowerActivity a = open(4, MainActivity.PREF_DOUBLE_WIN_A);
        assertEquals(a.getString(R.string.double_win_title), text(a, R.id.tvTitle));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llLine4).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llSection2Box).getVisibility());
        assertLook(a, R.id.rlSecBallBox14, R.drawable.border_section_ball);
        // 91 items at $50 each is $4550.
        assertTotals(a, 91, 4550);

        NewPowerActivity b = open(2);
        assertEquals(a.getString(R.string.new_power_title), text(b, R.id.tvSection1Bar));
        assertEquals(View.VISIBLE, b.findViewById(R.id.llSection2Box).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.llLine3).getVisibility());
        assertLook(b, R.id.rlSecBallBox08, R.drawable.border_section_ball_g);
        // 7 items at $100 each is $700.
        assertTotals(b, 7, 700);
    }

    @Test
    public void miningPanelHidesAfterScanAndBuiltInDataIsShownOnce() throws InterruptedException {
        NewPowerActivity a = open(1);
        View icon = a.findViewById(R.id.ivBigDataIcon);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlMiningPanel).getVisibility());
        assertNotNull(icon.getAnimation());
        // The picks arrive later, so the loop polls: up to 200 sleeps of 10 ms, idling the main
        // looper each time, until pickedMain has entries.
        for (int i = 0; i < 200 && a.pickedMain.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] weights = LotteryDefaults.bigLottoWeights;
        int top = 0;
        for (int i = 1; i < weights.length; i++) {
            // Strict > keeps the first index among equal weights. If the largest weight sits at
            // index 9, the first view must show "10".
            top = weights[i] > weights[top] ? i : top;
        }
        assertEquals(String.valueOf(top + 1), text(a, R.id.tvSecBall01));
        assertFalse("?".equals(text(a, R.id.tvSecBall08)));

        // After 15 seconds the scan ends: the panel is gone, the icon animation is cleared, and
        // ten main picks are held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.GONE, a.findViewById(R.id.rlMiningPanel).getVisibility());
        assertNull(icon.getAnimation());
        assertEquals(10, a.pickedMain.size());
    }

    @Test
    public void newPowerFillPutsOneDistinctTopPickInEachOfItsEightViews() {
        NewPowerActivity a = open(2);
        int[] views = {R.id.tvSecBall01, R.id.tvSecBall02, R.id.tvSecBall03, R.id.tvSecBall04,
                R.id.tvSecBall05, R.id.tvSecBall06, R.id.tvSecBall07, R.id.tvSecBall08};
        for (int round = 0; round < 20; round++) {
            // Each round empties the picks and the eight views, then reloads, so every view must
            // be filled anew.
            a.pickedMain.clear();
            HashSet<String> shown = new HashSet<>();
            for (int id : views) {
                ((TextView) a.findViewById(id)).setText("");
            }
            a.loadDefaultData();
            for (int id : views) {
                shown.add(text(a, id));
            }
            assertFalse(shown.contains(""));
            // Eight distinct texts means no two views got the same pick.
            assertEquals(8, shown.size());
        }
    }

    @Test
    public void boxesFlipStoreTheirFlagAndRedrawTotalsAndBackFinishes() {
        NewPowerActivity a = open(3);
        click(a, R.id.rlSecBallBox07);
        assertTrue(prefs().getBoolean(MainActivity.PREF_TODAY_539_A, false));
        assertLook(a, R.id.rlSecBallBox07, R.drawable.border_section_ball);
        // One of the two flags gives 21 items, or $1050; both give 56, or $2800.
        assertTotals(a, 21, 1050);
        click(a, R.id.rlSecBallBox08);
        assertTrue(prefs().getBoolean(MainActivity.PREF_TODAY_539_B, false));
        assertTotals(a, 56, 2800);

        // For game 1, box 8 stores its one flag.
        click(open(1), R.id.rlSecBallBox08);
        assertTrue(prefs().getBoolean(MainActivity.PREF_BIG_LOTTO_A, false));

        NewPowerActivity b = open(2);
        click(b, R.id.rlSecBallBox08);
        click(b, R.id.rlSecBallBoxB2);
        assertTrue(prefs().getBoolean(MainActivity.PREF_SECTION_1_A, false));
        assertTrue(prefs().getBoolean(MainActivity.PREF_SECTION_2_A, false));
        assertLook(b, R.id.rlSecBallBoxB2, R.drawable.border_section_ball_b);
        // Both section flags give 56 items at $100, or $5600; clicking B2 again clears section 2
        // and halves this to 28 and $2800.
        assertTotals(b, 56, 5600);
        click(b, R.id.rlSecBallBoxB2);
        assertFalse(prefs().getBoolean(MainActivity.PREF_SECTION_2_A, true));
        assertTotals(b, 28, 2800);

        NewPowerActivity c = open(4);
        click(c, R.id.rlSecBallBox08);
        // In game 4, box 8 stores nothing; the prefs were cleared by open(), so any write would
        // show here.
        assertTrue(prefs().getAll().isEmpty());
        click(c, R.id.rlSecBallBox14);
        assertTrue(prefs().getBoolean(MainActivity.PREF_DOUBLE_WIN_A, false));
        assertTotals(c, 91, 4550);

        // The back image finishes the activity.
        click(c, R.id.ivBack);
        assertTrue(c.isFinishing());
    }

    @Test
    public void totalsForEachGameAndFlag() {
        // Totals per game and flag set: game 1 goes from 7 to 28 items, game 3 from 6 to 21 or 56,
        // game 4 has 13 with no flag, and game 2 from 7 to 14, 28 or 56.
        assertTotals(open(1), 7, 350);
        assertTotals(open(1, MainActivity.PREF_BIG_LOTTO_A), 28, 1400);
        assertTotals(open(3), 6, 300);
        assertTotals(open(3, MainActivity.PREF_TODAY_539_A), 21, 1050);
        assertTotals(open(3, MainActivity.PREF_TODAY_539_B), 21, 1050);
        assertTotals(open(3, MainActivity.PREF_TODAY_539_A, MainActivity.PREF_TODAY_539_B), 56, 2800);
        assertTotals(open(4), 13, 650);
        assertTotals(open(2), 7, 700);
        assertTotals(open(2, MainActivity.PREF_SECTION_1_A), 28, 2800);
        assertTotals(open(2, MainActivity.PREF_SECTION_2_A), 14, 1400);
        assertTotals(open(2, MainActivity.PREF_SECTION_1_A, MainActivity.PREF_SECTION_2_A), 56, 5600);
    }
}
