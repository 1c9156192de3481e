/*
 * Drives MainActivity under Robolectric through its home panel, game icons, roll, save and clear
 * buttons, history list, help, big-data toggle, DM panel and interstitial ad, and checks views and
 * the shared preferences file. Each start() builds a fresh activity, while preferences persist
 * within a test, so a later start() sees what an earlier one stored. Helpers read drawn balls from
 * two boxes, roll until the save button appears, and delete a history row through its confirmation
 * dialog. Idling the main looper lets delayed scan steps and posted ad loads run.
 */
package com.ixnovex.lotterytw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import d.b.b.a.a.b0.a.z2;
import d.b.b.a.a.m;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import lottery.app.shared.AdContentCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.LotteryDefaults;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Game icons in order, so ICONS[n - 1] opens game n; the same order indexes the
     * PREF_COUNT_HISTORY_n keys and the count and max tables below.
     */
    private static final int[] ICONS = {R.id.ivHomeBigLotto, R.id.ivHomeNewPower, R.id.ivHomeToday539,
            R.id.ivHomeDoubleWin, R.id.ivHomeBingoBingo, R.id.ivHome3Stars, R.id.ivHome4Stars};
    /**
     * One history entry: it starts with '#' and its fields are joined by '@'. Repeating it n times
     * stores n entries, which show as n rows.
     */
    private static final String ENTRY = "#1000@1@2@3@4@5@6@7@8@9@10@11@12";

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. This is the file MainActivity reads history and flags
        // from.
        return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREF, 0);
    }

    private static MainActivity start() {
        // setup() runs create, start and resume, so views and restored history are ready when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
    }

    private static int shown(MainActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static int rows(MainActivity a) {
        return ((ViewGroup) a.findViewById(R.id.llContentList)).getChildCount();
    }

    /**
     * Texts of the balls shown in both boxes, first box first. Save stores them in this same
     * order, so the list can be compared with the saved entry.
     */
    private static List<String> balls(MainActivity a) {
        List<String> out = new ArrayList<>();
        for (int box : new int[] {R.id.llBallsBox, R.id.llBallsBox2}) {
            ViewGroup g = a.findViewById(box);
            for (int i = 0; i < g.getChildCount(); i++) {
                out.add(((TextView) g.getChildAt(i)).getText().toString());
            }
        }
        return out;
    }

    private static List<String> rollAll(MainActivity a) {
        // Stops once the save button is visible, which means the draw is complete. The cap of 12
        // is the largest ball count in the game table. Without big data each click adds one ball
        // at once, so no looper idling is needed.
        for (int i = 0; i < 12 && shown(a, R.id.saveButton) != View.VISIBLE; i++) {
            click(a, R.id.rollButton);
        }
        return balls(a);
    }

    private static void deleteRow(MainActivity a, int row) {
        ((ViewGroup) a.findViewById(R.id.llContentList)).getChildAt(row).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnHomeWithDmRestoredHistoryAndAds() {
        // History is stored before the activity starts, so restoring at creation is what is
        // tested.
        prefs().edit().putString(MainActivity.PREF_HISTORY_1, ENTRY).commit();
        MainActivity a = start();
        assertEquals(View.VISIBLE, shown(a, R.id.llHomePanel));
        assertEquals(View.VISIBLE, shown(a, R.id.rlDmPanel));
        // z2's e(context) sets e, so this shows that start-up ran ads initialisation.
        assertTrue(z2.c().e);
        assertNotNull(a.mInterstitialAd);
        click(a, R.id.ivHomeBigLotto);
        // The single stored entry appears as one row in the list.
        assertEquals(1, rows(a));

        // With the show-DM flag false, a newly started activity keeps the DM panel gone.
        prefs().edit().putBoolean(MainActivity.PREF_SHOW_DM, false).commit();
        assertEquals(View.GONE, shown(start(), R.id.rlDmPanel));
    }

    @Test
    public void gameIconsSelectResetAndListTheirHistoryHomeAndBackReturn() {
        SharedPreferences.Editor e = prefs().edit();
        for (int n = 1; n <= 7; n++) {
            // Game n gets n entries, e.g. n = 3 stores ENTRY three times, so the row count checked
            // below equals the game's number.
            e.putString("PREF_COUNT_HISTORY_" + n, ENTRY.repeat(n));
        }
        e.commit();
        MainActivity a = start();
        for (int n = 1; n <= 7; n++) {
            click(a, ICONS[n - 1]);
            assertEquals(View.GONE, shown(a, R.id.llHomePanel));
            assertEquals(n, rows(a));
            // Opening a game clears any balls drawn in the previous game; the roll below leaves
            // one ball that the next icon must clear.
            assertEquals(0, balls(a).size());
            click(a, R.id.rollButton);
            click(a, R.id.ivGoHome);
            assertEquals(View.VISIBLE, shown(a, R.id.llHomePanel));
        }
        click(a, R.id.ivHome3Stars);
        // Back inside a game returns home without finishing; a second back from home finishes the
        // activity.
        a.onBackPressed();
        assertEquals(View.VISIBLE, shown(a, R.id.llHomePanel));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rollWithBigDataWaitsForScanThenSaveClearAndDeleteWithOk() {
        MainActivity a = start();
        // The first toolbar click turns big data on, which makes each roll go through the scan
        // panel.
        click(a, R.id.llMainToolBar);
        click(a, R.id.ivHomeBigLotto);
        for (int i = 0; i < 6; i++) {
            click(a, R.id.rollButton);
            // While scanning, the panel shows, rolling is disabled and no ball has been added yet.
            assertEquals(View.VISIBLE, shown(a, R.id.rlScanPanel));
            assertFalse(a.findViewById(R.id.rollButton).isEnabled());
            assertEquals(i, balls(a).size());
            // 23 seconds of virtual time covers the scan delay, after which exactly one ball is
            // added and the panel hides.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
            assertEquals(View.GONE, shown(a, R.id.rlScanPanel));
            assertEquals(i + 1, balls(a).size());
        }
        // After the sixth ball (this game's count) the roll button is gone and only save is
        // offered.
        assertEquals(View.GONE, shown(a, R.id.rollButton));
        List<String> drawn = balls(a);
        click(a, R.id.saveButton);
        String saved = prefs().getString(MainActivity.PREF_HISTORY_1, "");
        // For balls 3, 12 and 40 the entry would end "@3@12@40", so the drawn order is kept after
        // the leading '#' part.
        assertTrue(saved.startsWith("#") && saved.endsWith("@" + String.join("@", drawn)));
        assertEquals(1, rows(a));
        // Saving adds the row and clears the drawn balls.
        assertEquals(0, balls(a).size());

        click(a, R.id.ivGoHome);
        // A second toolbar click turns big data off again, so rollAll draws without waiting for
        // scans.
        click(a, R.id.llMainToolBar);
        click(a, R.id.ivHomeBigLotto);
        rollAll(a);
        click(a, R.id.clearButton);
        assertEquals(0, balls(a).size());
        assertEquals(View.VISIBLE, shown(a, R.id.rollButton));
        // Clear resets the draw and brings back the roll button but leaves stored history
        // untouched.
        assertEquals(saved, prefs().getString(MainActivity.PREF_HISTORY_1, ""));

        deleteRow(a, 0);
        assertEquals(0, rows(a));
        // Deleting the last row stores an empty string, not a missing key; the null default would
        // show a removed key.
        assertEquals("", prefs().getString(MainActivity.PREF_HISTORY_1, null));
    }

    @Test
    public void helpBigDataBarAndDmControls() {
        MainActivity a = start();
        click(a, R.id.ivHomeDoubleWin);
        click(a, R.id.ivGetHelp);
        assertEquals(View.VISIBLE, shown(a, R.id.llHelpInfo));
        // Help shows the chosen game's rule and its draw-days text.
        assertEquals(a.getString(R.string.helpRuleDoubleWin), ((TextView) a.findViewById(R.id.tvHelpRule)).getText());
        assertEquals(a.getString(R.string.helpOpenEveryday), ((TextView) a.findViewById(R.id.tvHelpOpen)).getText());
        click(a, R.id.HelpOkButton);
        assertEquals(View.GONE, shown(a, R.id.llHelpInfo));

        click(a, R.id.llMainToolBar);
        // The toolbar toggles big data: a toast names the new state, and the icon animates only
        // while it is on.
        assertEquals(a.getString(R.string.big_data_enabled), ShadowToast.getTextOfLatestToast());
        assertNotNull(a.findViewById(R.id.ivBigDataIcon).getAnimation());
        click(a, R.id.llMainToolBar);
        assertEquals(a.getString(R.string.big_data_disabled), ShadowToast.getTextOfLatestToast());
        assertNull(a.findViewById(R.id.ivBigDataIcon).getAnimation());

        click(a, R.id.ivDM);
        Intent web = shadowOf(a).getNextStartedActivity();
        // The DM image opens a view intent for a fixed video address.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://youtu.be/iYw-n2Eazsg", web.getDataString());
        // The mask hides the panel only for this activity; a new start shows it again because no
        // flag was stored.
        click(a, R.id.ivMask);
        assertEquals(View.GONE, shown(a, R.id.rlDmPanel));
        assertEquals(View.VISIBLE, shown(start(), R.id.rlDmPanel));
        MainActivity b = start();
        // The close button hides the panel and stores that, so the next start keeps it hidden.
        click(b, R.id.btnCloseDM);
        assertEquals(View.GONE, shown(b, R.id.rlDmPanel));
        assertEquals(View.GONE, shown(start(), R.id.rlDmPanel));
    }

    @Test
    public void selectSomeBallsStartsNewPowerActivityForTheGame() {
        MainActivity a = start();
        click(a, R.id.ivHome3Stars);
        // This game has no select-some-balls button; the next game does.
        assertEquals(View.GONE, shown(a, R.id.btnSelectSomeBalls));
        click(a, R.id.ivGoHome);
        click(a, R.id.llMainToolBar);
        click(a, R.id.ivHomeToday539);
        assertEquals(View.VISIBLE, shown(a, R.id.btnSelectSomeBalls));
        click(a, R.id.btnSelectSomeBalls);
        assertEquals(NewPowerActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Choosing balls sets LotteryDefaults.currentLotteryType to 3 for this game, which
        // NewPowerActivity reads when created.
        assertEquals(3, LotteryDefaults.currentLotteryType);
    }

    @Test
    public void everySecondCountedActionShowsTheAdWhichIsThenDroppedAndReloaded() {
        MainActivity a = start();
        click(a, R.id.ivHomeBigLotto);
        // The first game opening keeps the loaded ad; the second shows it, and showing drops it.
        assertNotNull(a.mInterstitialAd);
        click(a, R.id.ivGoHome);
        click(a, R.id.ivHomeNewPower);
        assertNull(a.mInterstitialAd);
        click(a, R.id.ivGoHome);
        click(a, R.id.ivHomeBigLotto);
        click(a, R.id.ivGoHome);
        click(a, R.id.ivHomeBigLotto);
        // Idling delivers the posted reload, so an ad is held again after the fourth opening.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.mInterstitialAd);
        // Calling the content callback's c with an m error also leaves no ad held.
        new AdContentCallback(a).c(new m());
        assertNull(a.mInterstitialAd);
    }

    @Test
    public void eachGameDrawsItsCountInRangeWithRepeatsOnlyWhereAllowed() {
        // Per game, in ICONS order: how many balls a full draw has and the highest allowed value.
        int[] count = {6, 7, 5, 12, 10, 3, 4};
        int[] max = {49, 38, 39, 24, 80, 9, 9};
        MainActivity a = start();
        for (int g = 0; g < 7; g++) {
            click(a, ICONS[g]);
            // Twenty draws per game give the random draws a chance to break a range or repeat
            // rule.
            for (int round = 0; round < 20; round++) {
                List<String> drawn = rollAll(a);
                assertEquals(count[g], drawn.size());
                HashSet<String> distinct = new HashSet<>();
                for (int i = 0; i < drawn.size(); i++) {
                    int n = Integer.parseInt(drawn.get(i));
                    // Game 2's seventh ball is checked against 8 instead of 38 and is exempt from
                    // the distinctness check.
                    boolean last = g == 1 && i == 6;
                    // Games 6 and 7 allow 0, e.g. game 6 draws three values each from 0 to 9; the
                    // other games start at 1.
                    assertTrue(n >= (g >= 5 ? 0 : 1) && n <= (last ? 8 : max[g]));
                    // Only the first five games need distinct balls; games 6 and 7 may repeat
                    // digits.
                    if (g < 5 && !last) {
                        assertTrue(distinct.add(drawn.get(i)));
                    }
                }
                click(a, R.id.clearButton);
            }
            click(a, R.id.ivGoHome);
        }
    }

    @Test
    public void historyIsSavedNewestFirstReadBackAndOneEntryRemoved() {
        MainActivity a = start();
        click(a, R.id.ivHomeToday539);
        List<List<String>> draws = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            draws.add(rollAll(a));
            click(a, R.id.saveButton);
        }
        // The stored string begins with '#', so splitting gives an empty first element: three
        // entries yield four.
        String[] entries = prefs().getString(MainActivity.PREF_HISTORY_3, "").split("#");
        assertEquals(4, entries.length);
        for (int i = 1; i <= 3; i++) {
            // Newest first: entries[1] holds the third draw and entries[3] the first.
            assertTrue(entries[i].endsWith("@" + String.join("@", draws.get(3 - i))));
        }

        MainActivity b = start();
        click(b, R.id.ivHomeToday539);
        assertEquals(3, rows(b));
        View first = ((ViewGroup) b.findViewById(R.id.llContentList)).getChildAt(0);
        // The top row shows the newest draw, with tvRec01 and tvRec05 holding its first and fifth
        // balls.
        assertEquals(draws.get(2).get(0), ((TextView) first.findViewById(R.id.tvRec01)).getText().toString());
        assertEquals(draws.get(2).get(4), ((TextView) first.findViewById(R.id.tvRec05)).getText().toString());
        // The row date is today's month/day in the default locale.
        assertEquals(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date()),
                ((TextView) first.findViewById(R.id.tvDate)).getText().toString());

        deleteRow(b, 1);
        assertEquals(2, rows(b));
        // Removing the middle row keeps the other two in order, joined again with '#'.
        assertEquals("#" + entries[1] + "#" + entries[3], prefs().getString(MainActivity.PREF_HISTORY_3, ""));
    }
}
