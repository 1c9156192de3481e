/*
 * Checks LotteryDatabase against its SQLite tables: lottery_records rows with a lottery_type and
 * number_1 to number_12, and settings rows of name and value read as booleans. Tests go through
 * the helper's methods and then inspect the tables with raw SQL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LotteryDatabaseTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own helper.
     */
    private final LotteryDatabase db =
            new LotteryDatabase(RuntimeEnvironment.getApplication(), "lottery_tw.db", null, 1);

    @Test
    public void insertedRecordKeepsNumbersInOrderAndType() {
        // Five numbers fill number_1 to number_5 in the given order, not sorted.
        long id = db.insertLotteryRecord(new int[] {7, 3, 42, 1, 19}, 3);
        SQLiteDatabase read = db.getReadableDatabase();
        Cursor c = read.rawQuery("SELECT * FROM lottery_records WHERE id = ?", new String[] {String.valueOf(id)});
        assertTrue(c.moveToFirst());
        assertEquals(3, c.getInt(c.getColumnIndexOrThrow("lottery_type")));
        int[] expected = {7, 3, 42, 1, 19};
        // All twelve number columns are checked; the seven unused ones must be NULL.
        for (int i = 0; i < 12; i++) {
            int col = c.getColumnIndexOrThrow("number_" + (i + 1));
            if (i < expected.length) {
                assertEquals(expected[i], c.getInt(col));
            } else {
                assertTrue(c.isNull(col));
            }
        }
        c.close();
        read.close();
    }

    @Test
    public void booleanSettingReadsMissingAsFalseAndTrueInAnyCase() {
        assertFalse(db.getBooleanSetting("big_lotto"));
        SQLiteDatabase write = db.getWritableDatabase();
        // A value stored as "TrUe" reads as true, so the check ignores case.
        write.execSQL("INSERT INTO settings (name, value) VALUES (?, ?)", new Object[] {"section_1", "TrUe"});
        write.close();
        assertTrue(db.getBooleanSetting("section_1"));
    }

    @Test
    public void putBooleanSettingReplacesEarlierValue() {
        db.putBooleanSetting("double_win", true);
        db.putBooleanSetting("double_win", false);
        assertFalse(db.getBooleanSetting("double_win"));
        SQLiteDatabase read = db.getReadableDatabase();
        // Two puts of one name must leave a single row, so the second replaced the first.
        Cursor c = read.rawQuery("SELECT COUNT(*) FROM settings WHERE name = ?", new String[] {"double_win"});
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        c.close();
        read.close();
    }
}
