/*
 * Robolectric tests for the number selection screen. open sets the static
 * LotteryDefaults.currentLotteryType and stores algorithm_type before building the activity with
 * no intent, so the screen reads both when it is created. Picks in selectedNumbers and
 * selectedSection2 are zero-based indexes; shown adds one and sorts them to get the ball numbers
 * the views display. Option flags are kept as LotteryDatabase boolean settings, so a setting
 * stored in one step of a test carries over to the next screen it opens.
 */
package com.ixnovex.lotterytw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.LotteryDatabase;
import unnamed.LotteryDefaults;
import unnamed.LottoSelectionBinding;
import unnamed.PreferencesManager;
import unnamed.SelectionTask;

@RunWith(RobolectricTestRunner.class)
public class LottoSelectionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LottoSelectionActivity open(int game, int algorithm) {
        LotteryDefaults.currentLotteryType = game;
        // commit writes synchronously, so the stored algorithm is in place when the activity is
        // built.
        new PreferencesManager(app).preferences.edit().putInt("algorithm_type", algorithm).commit();
        return Robolectric.buildActivity(LottoSelectionActivity.class).setup().get();
    }

    /**
     * Resource id the shadow recorded for the drawable, so tests can compare it with R ids.
     */
    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Turns the first count zero-based picks into sorted ball numbers; for example, picks [5, 0,
     * 12] with count 3 give [1, 6, 13].
     */
    private static List<Integer> shown(List<Integer> picks, int count) {
        List<Integer> balls = new ArrayList<>();
        for (int pick : picks.subList(0, count)) {
            balls.add(pick + 1);
        }
        Collections.sort(balls);
        return balls;
    }

    @Test
    public void selectSomeBallsOpensTheSelectionScreenForTheMode() {
        Intent intent = new Intent(app, LottoPlayActivity.class).putExtra("lottery_mode", 3).putExtra("is_big_data", true);
        LottoPlayActivity play = Robolectric.buildActivity(LottoPlayActivity.class, intent).setup().get();
        play.binding.btnSelectSomeBalls.performClick();
        assertEquals(3, LotteryDefaults.currentLotteryType);
        Intent started = shadowOf(play).getNextStartedActivity();
        assertEquals(LottoSelectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, play.adCounter);
    }

    @Test
    public void opensForTheGameWithStoredOptions() {
        LotteryDatabase db = new LotteryDatabase(app, "lottery_tw.db", null, 1);
        // With both options stored, game 2 shows the section-2 row, marks box 08 and prices 28
        // items at $2800, which is $100 each; game 4 with double_win on prices $4550.
        db.putBooleanSetting("section_1", true);
        db.putBooleanSetting("double_win", true);
        LottoSelectionBinding b = open(2, 0).binding;
        assertEquals(app.getString(R.string.new_power_title), text(b.tvTitle));
        assertEquals(R.mipmap.logo_new_power, res(b.ivBanner.getDrawable()));
        assertEquals(View.VISIBLE, b.tvSection2Bar.getVisibility());
        assertEquals(View.VISIBLE, b.llSection2Box.getVisibility());
        assertEquals(View.GONE, b.llLine3.getVisibility());
        assertEquals(R.drawable.border_section_ball, res(b.rlSecBallBox08.getBackground()));
        assertEquals(R.drawable.border_section_ball_g, res(b.rlSecBallBoxB2.getBackground()));
        assertEquals("28", text(b.tvTotalItem));
        assertEquals("$2800", text(b.tvTotalMoney));

        b = open(4, 0).binding;
        assertEquals(View.VISIBLE, b.llLine3.getVisibility());
        assertEquals(View.VISIBLE, b.llLine4.getVisibility());
        assertEquals(View.GONE, b.llSection2Box.getVisibility());
        assertEquals(R.drawable.border_section_ball, res(b.rlSecBallBox14.getBackground()));
        assertEquals("$4550", text(b.tvTotalMoney));

        // Game 3 has none of its own options stored, so box 07 keeps the _g background and the
        // count stays at 6 items.
        b = open(3, 0).binding;
        assertEquals(app.getString(R.string.today_539_title), text(b.tvTitle));
        assertEquals(R.mipmap.logo_today_539, res(b.ivBanner.getDrawable()));
        assertEquals(app.getString(R.string.big_lotto_desc), text(b.tvSection1Bar));
        assertEquals(R.drawable.border_section_ball_g, res(b.rlSecBallBox07.getBackground()));
        assertEquals("6", text(b.tvTotalItem));
    }

    @Test
    public void miningPanelHidesAfterTheDelay() {
        LottoSelectionBinding b = open(1, 0).binding;
        // The mining panel shows with an animation on the big-data icon; seven seconds later both
        // are gone.
        assertEquals(View.VISIBLE, b.rlMiningPanel.getVisibility());
        assertNotNull(b.ivBigDataIcon.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, b.rlMiningPanel.getVisibility());
        assertNull(b.ivBigDataIcon.getAnimation());
    }

    @Test
    public void numbersShownAndStoredInHistory() {
        LottoSelectionActivity a = open(2, 1);
        LottoSelectionBinding b = a.binding;
        TextView[] balls = {b.tvSecBall01, b.tvSecBall02, b.tvSecBall03, b.tvSecBall04, b.tvSecBall05,
                b.tvSecBall06, b.tvSecBall07, b.tvSecBall08, b.tvSecBallB1, b.tvSecBallB2};
        // Game 2 shows eight sorted main balls and then two sorted section-2 balls, ten views in
        // all.
        List<Integer> expected = shown(a.selectedNumbers, 8);
        expected.addAll(shown(a.selectedSection2, 2));
        for (int i = 0; i < balls.length; i++) {
            assertEquals(String.valueOf(expected.get(i)), text(balls[i]));
        }

        // Only the first six main picks, sorted, and the first section-2 pick are stored, as one
        // row with seven number columns.
        List<Integer> stored = shown(a.selectedNumbers, 6);
        stored.add(a.selectedSection2.get(0) + 1);
        SQLiteDatabase db = a.dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM lottery_records WHERE lottery_type = ?", new String[] {"2"});
        assertEquals(1, c.getCount());
        c.moveToFirst();
        for (int i = 0; i < 7; i++) {
            assertEquals((int) stored.get(i), c.getInt(c.getColumnIndexOrThrow("number_" + (i + 1))));
        }
        c.close();
        db.close();
    }

    @Test
    public void uiThreadRunShowsTheSamePicksAgain() {
        for (int game = 1; game <= 3; game++) {
            LottoSelectionActivity a = open(game, 0);
            List<Integer> picks = new ArrayList<>(a.selectedNumbers);
            String first = text(a.binding.tvSecBall01);
            String special = text(a.binding.tvSecBallB1);
            a.binding.tvSecBall01.setText("");
            a.binding.tvSecBallB1.setText("");
            // Blanks two views and runs kind 0 directly: the picks must stay the same and the
            // views must show them again, for games 1 to 3, each of which reaches its own redraw.
            new SelectionTask(a, 0).run();
            assertEquals(picks, a.selectedNumbers);
            assertEquals(first, text(a.binding.tvSecBall01));
            assertEquals(special, text(a.binding.tvSecBallB1));
        }
    }

    @Test
    public void boxClicksFlipStoreAndReprice() {
        LottoSelectionActivity a = open(3, 0);
        // Game 3: box 07 raises the count from 6 to 21 and box 08 raises it to 56, each storing
        // its option.
        a.binding.rlSecBallBox07.performClick();
        assertEquals("21", text(a.binding.tvTotalItem));
        a.binding.rlSecBallBox08.performClick();
        assertEquals("56", text(a.binding.tvTotalItem));
        LotteryDatabase db = a.dbHelper;
        assertTrue(db.getBooleanSetting("today_539") && db.getBooleanSetting("today_539_b"));

        // Reuses the first screen's database helper; the settings are shared, so checks on db see
        // the later screens' clicks.
        a = open(1, 0);
        a.binding.rlSecBallBox08.performClick();
        assertTrue(db.getBooleanSetting("big_lotto"));
        assertEquals("$1400", text(a.binding.tvTotalMoney));

        a = open(2, 0);
        a.binding.rlSecBallBox08.performClick();
        a.binding.rlSecBallBoxB2.performClick();
        assertTrue(db.getBooleanSetting("section_1") && db.getBooleanSetting("section_2"));
        assertEquals("$5600", text(a.binding.tvTotalMoney));

        // Game 4: box 14 turns double_win on; box 08 then stores three more options and gives 91
        // items, and turning double_win off drops the count to 13.
        a = open(4, 0);
        a.binding.rlSecBallBox14.performClick();
        assertTrue(db.getBooleanSetting("double_win"));
        a.binding.rlSecBallBox08.performClick();
        assertTrue(db.getBooleanSetting("big_lotto") && db.getBooleanSetting("section_1")
                && db.getBooleanSetting("today_539_b"));
        assertEquals("91", text(a.binding.tvTotalItem));
        a.binding.rlSecBallBox14.performClick();
        assertFalse(db.getBooleanSetting("double_win"));
        assertEquals("13", text(a.binding.tvTotalItem));

        a.binding.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void everyAlgorithmPicksInRangeAndUniqueForEachGame() {
        // Ball count per game 1 to 3; picks are zero-based, so each must be below it.
        int[] balls = {49, 38, 39};
        for (int game = 1; game <= 3; game++) {
            for (int algorithm = 0; algorithm <= 3; algorithm++) {
                LottoSelectionActivity a = open(game, algorithm);
                for (int run = 0; run < 5; run++) {
                    // Lists are cleared first so generateNumbers builds a fresh set of ten, plus
                    // two section-2 picks below 8 for game 2.
                    a.selectedNumbers.clear();
                    a.selectedSection2.clear();
                    a.generateNumbers();
                    assertEquals(10, new HashSet<>(a.selectedNumbers).size());
                    for (int pick : a.selectedNumbers) {
                        assertTrue(pick >= 0 && pick < balls[game - 1]);
                    }
                    if (game == 2) {
                        assertEquals(2, new HashSet<>(a.selectedSection2).size());
                        assertTrue(a.selectedSection2.get(0) < 8 && a.selectedSection2.get(1) < 8);
                    }
                }
            }
        }
        // Game 4 takes the 16 heaviest weights, heaviest first, whatever the algorithm.
        LottoSelectionActivity a = open(4, 2);
        // Sorts indexes 0 to 23 by weight, heaviest first; ties keep index order because
        // Arrays.sort on objects is stable.
        Integer[] order = new Integer[24];
        for (int i = 0; i < 24; i++) {
            order[i] = i;
        }
        int[] w = LotteryDefaults.doubleWinWeights;
        Arrays.sort(order, (x, y) -> w[y] - w[x]);
        assertEquals(Arrays.asList(order).subList(0, 16), a.selectedNumbers);
        // tvSecBall13 must show the eighth heaviest index plus one.
        assertEquals(String.valueOf(order[7] + 1), text(a.binding.tvSecBall13));
    }

    @Test
    public void ruleFiltersFollowTheSpreadOfThePicks() {
        LottoSelectionActivity a = open(1, 0);
        LottoSelectionActivity c = open(3, 0);
        LottoSelectionActivity p = open(2, 0);
        // Twenty runs, because each filter still leaves a random choice among several numbers.
        for (int run = 0; run < 20; run++) {
            // Big lotto 1, 3, 5: three odd picks leave even numbers, two in 1-10 exclude that decade.
            a.selectedNumbers.clear();
            a.selectedNumbers.addAll(Arrays.asList(0, 2, 4));
            // pickNextNumber appends one pick, so index 3 holds the new one.
            a.pickNextNumber();
            int ball = a.selectedNumbers.get(3) + 1;
            assertTrue(ball % 2 == 0 && ball > 10);
            // Big lotto 8, 9, 30: a run drops the picks' neighbours, and the sum target drops 11.
            a.selectedNumbers.clear();
            a.selectedNumbers.addAll(Arrays.asList(7, 8, 29));
            a.pickNextNumber();
            ball = a.selectedNumbers.get(3) + 1;
            assertTrue(ball >= 12 && ball != 29 && ball != 31);
            // Today 539 2, 5, 9: three picks in one zone leave the other zones.
            c.selectedNumbers.clear();
            c.selectedNumbers.addAll(Arrays.asList(1, 4, 8));
            // pickNextNumberAlt is the game 3 variant and also appends one pick.
            c.pickNextNumberAlt();
            assertTrue(c.selectedNumbers.get(3) + 1 >= 14);
            // New power 1, 3, 5, 7: four odd picks leave even numbers, and zone 1-10 is full.
            p.selectedNumbers.clear();
            p.selectedNumbers.addAll(Arrays.asList(0, 2, 4, 6));
            p.selectedSection2.clear();
            // For game 2, generateNumbers adds to the four given picks, so index 4 is the first
            // new one.
            p.generateNumbers();
            ball = p.selectedNumbers.get(4) + 1;
            assertTrue(ball % 2 == 0 && ball > 10);
        }
    }

    @Test
    public void priceFollowsGameAndOptions() {
        // Game 1 costs $50 an item (7 for $350); games 3 and 4 also cost $50 an item, and game 2
        // costs $100 an item.
        LottoSelectionActivity a = open(1, 0);
        assertPrice(a, "7", "$350");
        // Flags are set straight on the fields, and assertPrice redraws the price views without
        // any clicks.
        a.bigLottoEnabled = true;
        assertPrice(a, "28", "$1400");
        assertEquals(R.drawable.border_section_ball, res(a.binding.rlSecBallBox08.getBackground()));

        a = open(3, 0);
        assertPrice(a, "6", "$300");
        a.today539BEnabled = true;
        assertPrice(a, "21", "$1050");
        a.today539Enabled = true;
        assertPrice(a, "56", "$2800");

        a = open(4, 0);
        assertPrice(a, "13", "$650");
        a.doubleWinEnabled = true;
        assertPrice(a, "91", "$4550");

        a = open(2, 0);
        assertPrice(a, "7", "$700");
        a.section2Enabled = true;
        assertPrice(a, "14", "$1400");
        // With section 2 on, the B2 box takes the _b background.
        assertEquals(R.drawable.border_section_ball_b, res(a.binding.rlSecBallBoxB2.getBackground()));
        // Game 2 combinations give 28 items for section 1 alone, 14 for section 2 alone and 56 for
        // both, so the options multiply the base 7 by 4 and by 2.
        a.section1Enabled = true;
        assertPrice(a, "56", "$5600");
        a.section2Enabled = false;
        assertPrice(a, "28", "$2800");
    }

    /**
     * Redraws the price views from the current flags, then reads the item count and the money.
     */
    private static void assertPrice(LottoSelectionActivity a, String items, String money) {
        a.refreshPriceView();
        assertEquals(items, text(a.binding.tvTotalItem));
        assertEquals(money, text(a.binding.tvTotalMoney));
    }
}
