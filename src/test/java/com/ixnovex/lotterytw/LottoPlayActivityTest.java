/*
 * Robolectric tests for the play screen, opened for one game mode with or without big data through
 * the lottery_mode and is_big_data extras. Helpers write and count rows directly in the
 * lottery_records table of the same database file the screen uses, so tests can seed history
 * before opening and check what save or delete left behind. rollAll taps the roll button ballCount
 * times to finish a set, and shown reads a history row's number cells through the REC ids. Timing
 * checks advance the main looper's clock with idle.
 */
package com.ixnovex.lotterytw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import unnamed.AdLoadCallback;
import unnamed.LotteryDatabase;

@RunWith(RobolectricTestRunner.class)
public class LottoPlayActivityTest {
    /**
     * Ids of the number cells in one history row, in column order; shown reads the first count of
     * them, so at most seven numbers can be read.
     */
    private static final int[] REC = {R.id.tvRec01, R.id.tvRec02, R.id.tvRec03, R.id.tvRec04, R.id.tvRec05, R.id.tvRec06, R.id.tvRec07};

    private static LotteryDatabase db() {
        // Opens the same database name and version as the screen, so rows written here are the
        // ones it lists.
        return new LotteryDatabase(RuntimeEnvironment.getApplication(), "lottery_tw.db", null, 1);
    }

    /**
     * Numbers fill number_1 onward in order; columns past numbers.length are left out of the
     * insert, which the short-set test relies on.
     */
    private static void insert(int mode, long seconds, int... numbers) {
        ContentValues v = new ContentValues();
        v.put("timestamp", seconds);
        v.put("lottery_type", mode);
        for (int i = 0; i < numbers.length; i++) {
            v.put("number_" + (i + 1), numbers[i]);
        }
        // Each call opens and closes its own connection.
        SQLiteDatabase w = db().getWritableDatabase();
        w.insert("lottery_records", null, v);
        w.close();
    }

    private static int stored(int mode) {
        SQLiteDatabase r = db().getReadableDatabase();
        // Counts rows for one mode only, so other games' rows do not change the result.
        Cursor c = r.rawQuery("SELECT COUNT(*) FROM lottery_records WHERE lottery_type = ?", new String[] {String.valueOf(mode)});
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        r.close();
        return n;
    }

    private static LottoPlayActivity open(int mode, boolean bigData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LottoPlayActivity.class)
                .putExtra("lottery_mode", mode).putExtra("is_big_data", bigData);
        return Robolectric.buildActivity(LottoPlayActivity.class, intent).setup().get();
    }

    private static void rollAll(LottoPlayActivity a) {
        // One tap draws one ball, so ballCount taps finish the set and bring up save and clear.
        for (int i = 0; i < a.ballCount; i++) {
            a.binding.rollButton.performClick();
        }
    }

    private static int rows(LottoPlayActivity a) {
        return a.binding.llContentList.getChildCount();
    }

    /** The first count numbers a history row shows, joined with commas. */
    private static String shown(LottoPlayActivity a, int row, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            TextView cell = a.binding.llContentList.getChildAt(row).findViewById(REC[i]);
            sb.append(i == 0 ? "" : ",").append(cell.getText());
        }
        return sb.toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void listsThisGamesSavedSetsNewestFirst() {
        // Two mode-3 rows and one mode-1 row: only the mode-3 rows are listed, with the newer
        // timestamp 2000 first.
        insert(3, 1000, 1, 2, 3, 4, 5);
        insert(3, 2000, 6, 7, 8, 9, 10);
        insert(1, 3000, 11, 12, 13, 14, 15, 16);
        LottoPlayActivity a = open(3, false);
        assertEquals(2, rows(a));
        assertEquals("6,7,8,9,10", shown(a, 0, 5));
        assertEquals("1,2,3,4,5", shown(a, 1, 5));
    }

    @Test
    public void rollDrawsOneBallPerTapThenOffersSaveAndClear() {
        LottoPlayActivity a = open(1, false);
        // Mode 1 draws six balls: each tap adds one view to the ball box while roll stays visible,
        // and after the sixth tap roll gives way to save and clear.
        for (int i = 1; i <= 6; i++) {
            assertEquals(View.VISIBLE, a.binding.rollButton.getVisibility());
            a.binding.rollButton.performClick();
            assertEquals(i, a.binding.llBallsBox.getChildCount());
        }
        assertEquals(View.GONE, a.binding.rollButton.getVisibility());
        assertEquals(View.VISIBLE, a.binding.saveButton.getVisibility());
        assertEquals(View.VISIBLE, a.binding.clearButton.getVisibility());
    }

    @Test
    public void bigDataRollScansEightToTwentyThreeSecondsFirst() {
        // With big data each roll first shows the scan panel and disables roll; at 7999 ms no ball
        // is drawn yet, and by 23000 ms the panel is gone and one ball is in.
        LottoPlayActivity a = open(1, true);
        a.binding.rollButton.performClick();
        assertEquals(View.VISIBLE, a.binding.rlScanPanel.getVisibility());
        assertFalse(a.binding.rollButton.isEnabled());
        idle(7999);
        assertEquals(0, a.binding.llBallsBox.getChildCount());
        idle(15001);
        assertEquals(View.GONE, a.binding.rlScanPanel.getVisibility());
        assertEquals(1, a.binding.llBallsBox.getChildCount());
        assertTrue(a.binding.rollButton.isEnabled());
    }

    @Test
    public void saveStoresTheSetInDrawOrderAndStartsANewOne() {
        LottoPlayActivity a = open(3, false);
        rollAll(a);
        // Copied before save because save starts a new set; the copy is compared with the stored
        // columns, so the set must be stored in draw order, unsorted.
        int[] picked = a.pickedNumbers.clone();
        a.binding.saveButton.performClick();
        SQLiteDatabase r = db().getReadableDatabase();
        Cursor c = r.rawQuery("SELECT number_1, number_2, number_3, number_4, number_5 FROM lottery_records WHERE lottery_type = 3", null);
        assertTrue(c.moveToFirst());
        int[] saved = new int[5];
        for (int i = 0; i < 5; i++) {
            saved[i] = c.getInt(i);
        }
        c.close();
        r.close();
        assertArrayEquals(picked, saved);
        assertEquals(1, rows(a));
        assertEquals(0, a.binding.llBallsBox.getChildCount());
        assertEquals(View.VISIBLE, a.binding.rollButton.getVisibility());
        // Save counts as one ad trigger; clear does the same in the next test.
        assertEquals(1, a.adCounter);
    }

    @Test
    public void clearDropsTheSetWithoutSaving() {
        LottoPlayActivity a = open(3, false);
        rollAll(a);
        a.binding.clearButton.performClick();
        assertEquals(0, stored(3));
        assertEquals(0, a.binding.llBallsBox.getChildCount());
        assertEquals(View.VISIBLE, a.binding.rollButton.getVisibility());
        assertEquals(1, a.adCounter);
    }

    @Test
    public void helpIconAndOkToggleTheRules() {
        // Mode 2 is expected to fill the help panel with the new-power rule and draw texts.
        LottoPlayActivity a = open(2, false);
        a.binding.ivGetHelp.performClick();
        assertEquals(View.VISIBLE, a.binding.llHelpInfo.getVisibility());
        assertEquals(a.getString(R.string.helpRuleNewPower), a.binding.tvHelpRule.getText().toString());
        assertEquals(a.getString(R.string.helpOpenNewPower), a.binding.tvHelpOpen.getText().toString());
        a.binding.helpOkButton.performClick();
        assertEquals(View.GONE, a.binding.llHelpInfo.getVisibility());
    }

    @Test
    public void homeIconAndBackFinish() {
        LottoPlayActivity a = open(1, false);
        a.binding.ivGoHome.performClick();
        assertTrue(a.isFinishing());
        LottoPlayActivity b = open(1, false);
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void historyButtonRebuildsTheList() {
        LottoPlayActivity a = open(2, false);
        assertEquals(View.VISIBLE, a.binding.btnHistoryLotto.getVisibility());
        // Inserted after opening, so the list still shows no rows until the history button
        // rebuilds it from the table.
        insert(2, 1000, 1, 2, 3, 4, 5, 6, 7);
        assertEquals(0, rows(a));
        a.binding.btnHistoryLotto.performClick();
        assertEquals(1, rows(a));
    }

    @Test
    public void longPressAsksThenDeletesTheRowWhileATapDoesNothing() {
        insert(1, 1000, 1, 2, 3, 4, 5, 6);
        LottoPlayActivity a = open(1, false);
        View row = a.binding.llContentList.getChildAt(0);
        // A plain tap opens no dialog; only a long press asks before deleting.
        row.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        row.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.remove_item), shadowOf(dialog).getMessage().toString());
        // The negative button keeps the row; idle(0) runs any posted rebuild before the rows are
        // counted.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(1, rows(a));
        row.performLongClick();
        // The positive button removes the row from both the list and the table.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0, rows(a));
        assertEquals(0, stored(1));
    }

    @Test
    public void everySecondTriggerShowsTheLoadedAdAndAFailedLoadClearsIt() {
        // Mode 6 starts with an ad loaded. The first clear shows nothing and the second shows the
        // ad, which logs shown under the InterstitialAd tag.
        LottoPlayActivity a = open(6, false);
        assertNotNull(a.interstitialAd);
        rollAll(a);
        a.binding.clearButton.performClick();
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        rollAll(a);
        a.binding.clearButton.performClick();
        assertEquals("shown", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        // Calls the load-failure callback directly with the activity; it must leave interstitialAd
        // null.
        new AdLoadCallback(1, a).onAdFailedToLoad();
        assertNull(a.interstitialAd);
        // Two more sets make triggers three and four, with no ad loaded for either.
        for (int i = 0; i < 2; i++) {
            rollAll(a);
            a.binding.clearButton.performClick();
        }
        // The fourth trigger finds no ad and asks for one.
        idle(0);
        assertNotNull(a.interstitialAd);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void eachModeDrawsItsCountInRangeUniqueExceptDigitGames() {
        // Each rule is mode, highest number and count drawn. Mode 2 draws one extra special ball,
        // modes 4 and 5 show only six balls in the box, and modes 6 and 7 draw digits 0 to 9 that
        // may repeat.
        int[][] rules = {{1, 49, 6}, {2, 38, 6}, {3, 39, 5}, {4, 24, 12}, {5, 80, 10}, {6, 10, 3}, {7, 10, 4}};
        for (int[] rule : rules) {
            int mode = rule[0];
            LottoPlayActivity a = open(mode, false);
            // Twenty sets per mode make a repeated or out-of-range draw likely to show up.
            for (int set = 0; set < 20; set++) {
                rollAll(a);
                int[] p = a.pickedNumbers;
                assertEquals(mode == 2 ? 7 : rule[2], p.length);
                // Modes 4 and 5 show six balls after the set is done; the other modes show every
                // pick.
                int first = mode == 4 || mode == 5 ? 6 : p.length;
                assertEquals(first, a.binding.llBallsBox.getChildCount());
                Set<Integer> seen = new HashSet<>();
                // Only the first rule[2] picks are checked, which leaves mode 2's special ball to
                // the next test.
                for (int i = 0; i < rule[2]; i++) {
                    boolean digits = mode >= 6;
                    assertTrue(digits ? p[i] >= 0 && p[i] <= 9 : p[i] >= 1 && p[i] <= rule[1]);
                    assertTrue(digits || seen.add(p[i]));
                }
                a.binding.clearButton.performClick();
            }
        }
    }

    @Test
    public void newPowerSpecialBallIsOneToEightAndTheNextSetIsBackToThirtyEight() {
        LottoPlayActivity a = open(2, false);
        for (int set = 0; set < 30; set++) {
            rollAll(a);
            // Index 6 is the special ball; it must be 1 to 8 and appear as the seventh ball view.
            int special = a.pickedNumbers[6];
            assertTrue(special >= 1 && special <= 8);
            assertEquals(String.valueOf(special), ((TextView) a.binding.llBallsBox.getChildAt(6)).getText().toString());
            a.binding.clearButton.performClick();
            // maxNumber back at 38 after clear shows that the special-ball range does not carry
            // into the next set.
            assertEquals(38, a.maxNumber);
        }
    }

    @Test
    public void historySortsExceptDigitGamesAndTheSpecialBall() {
        // The same numbers are stored out of order: mode 1 sorts all six, mode 2 sorts the first
        // six and keeps the special 4 last, and mode 6 keeps digit order.
        insert(1, 1000, 30, 5, 17, 2, 44, 9);
        insert(2, 1000, 30, 5, 17, 2, 38, 9, 4);
        insert(6, 1000, 0, 7, 0);
        assertEquals("2,5,9,17,30,44", shown(open(1, false), 0, 6));
        assertEquals("2,5,9,17,30,38,4", shown(open(2, false), 0, 7));
        assertEquals("0,7,0", shown(open(6, false), 0, 3));
    }

    @Test
    public void historySkipsSetsShorterThanTheGame() {
        // The five-number mode-1 row is skipped, leaving one row; the mode-2 row holds seven
        // values with 0 as its sixth, and no row is listed for it.
        insert(1, 1000, 1, 2, 3, 4, 5);
        insert(1, 2000, 1, 2, 3, 4, 5, 6);
        insert(2, 1000, 1, 2, 3, 4, 5, 0, 8);
        assertEquals(1, rows(open(1, false)));
        assertEquals(0, rows(open(2, false)));
    }
}
