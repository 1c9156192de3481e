/*
 * Stores lottery draws and text settings in a local SQLite database. Draws go into lottery_records
 * with a type, a timestamp in seconds and up to twelve number columns. settings is a name-value
 * table, used here for booleans stored as the text true or false. Each public helper opens the
 * database, runs one statement and closes it before returning, so callers hold no connection
 * between calls. onUpgrade discards both tables and rebuilds them through onCreate.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LotteryDatabase extends SQLiteOpenHelper {
    public LotteryDatabase(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    /**
     * timestamp is in whole seconds, e.g. 1,700,000,000,123 ms is stored as 1,700,000,000. numbers[0]
     * to numbers[11] go to number_1 to number_12. Entries past index 11 are ignored, and absent
     * columns stay NULL. Returns the row id from insert, which is -1 on failure.
     */
    public final long insertLotteryRecord(int[] numbers, int lotteryType) {
        // A null array throws NullPointerException before the database is opened.
        numbers.getClass();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put("lottery_type", lotteryType);
        // An empty array still inserts a row, with only timestamp and lottery_type set.
        for (int index = 0; index < numbers.length; index++) {
            switch (index) {
                case 0:
                    contentValues.put("number_1", numbers[index]);
                    break;
                case 1:
                    contentValues.put("number_2", numbers[index]);
                    break;
                case 2:
                    contentValues.put("number_3", numbers[index]);
                    break;
                case 3:
                    contentValues.put("number_4", numbers[index]);
                    break;
                case 4:
                    contentValues.put("number_5", numbers[index]);
                    break;
                case 5:
                    contentValues.put("number_6", numbers[index]);
                    break;
                case 6:
                    contentValues.put("number_7", numbers[index]);
                    break;
                case 7:
                    contentValues.put("number_8", numbers[index]);
                    break;
                case 8:
                    contentValues.put("number_9", numbers[index]);
                    break;
                case 9:
                    contentValues.put("number_10", numbers[index]);
                    break;
                case 10:
                    contentValues.put("number_11", numbers[index]);
                    break;
                case 11:
                    contentValues.put("number_12", numbers[index]);
                    break;
            }
        }
        long insert = writableDatabase.insert("lottery_records", null, contentValues);
        // Because the database is closed here, the next helper call reopens it through
        // getWritableDatabase.
        writableDatabase.close();
        return insert;
    }

    /** Deletes the record with this row id; the database is closed after. */
    public final void deleteLotteryRecord(long id) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The id is bound as a string argument. An id with no row deletes nothing and raises no
        // error.
        writableDatabase.delete("lottery_records", "id = ?", new String[]{String.valueOf(id)});
        writableDatabase.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.getClass();
        // AUTOINCREMENT keeps ids from being reused after a delete. The number columns allow NULL,
        // so a draw with fewer than twelve numbers fits.
        db.execSQL("CREATE TABLE lottery_records (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    timestamp INTEGER NOT NULL,\n    lottery_type INTEGER NOT NULL,\n    number_1 INTEGER,\n    number_2 INTEGER,\n    number_3 INTEGER,\n    number_4 INTEGER,\n    number_5 INTEGER,\n    number_6 INTEGER,\n    number_7 INTEGER,\n    number_8 INTEGER,\n    number_9 INTEGER,\n    number_10 INTEGER,\n    number_11 INTEGER,\n    number_12 INTEGER\n)");
        // name is the primary key, which lets putBooleanSetting replace a row by name.
        db.execSQL("CREATE TABLE settings (\n    name TEXT PRIMARY KEY,\n    value TEXT\n)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.getClass();
        // Any upgrade discards every stored draw and setting; nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS lottery_records");
        db.execSQL("DROP TABLE IF EXISTS settings");
        onCreate(db);
    }

    public final boolean getBooleanSetting(String name) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // Because name is the primary key, at most one row can match.
        Cursor query = readableDatabase.query("settings", new String[]{"value"}, "name = ?", new String[]{name}, null, null, null);
        query.getClass();
        // A missing row and a NULL value both give null here, and null is then returned as false.
        String value = query.moveToFirst() ? query.getString(query.getColumnIndexOrThrow("value")) : null;
        query.close();
        readableDatabase.close();
        if (value == null) {
            return false;
        }
        // Only the text true, in any letter case, parses as true. For example, a stored yes reads
        // as false.
        return Boolean.parseBoolean(value);
    }

    public final void putBooleanSetting(String name, boolean value) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        // Stored as the text true or false, which is what getBooleanSetting parses.
        contentValues.put("value", String.valueOf(value));
        // An existing row with this name is replaced.
        writableDatabase.insertWithOnConflict("settings", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        writableDatabase.close();
    }
}
