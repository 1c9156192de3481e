package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LotteryDatabase extends SQLiteOpenHelper {
    public LotteryDatabase(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }

    /**
     * timestamp is in whole seconds, e.g. 1,700,000,000,123 ms is stored as 1,700,000,000. iArr[0]
     * to iArr[11] go to number_1 to number_12. Entries past index 11 are ignored, and absent
     * columns stay NULL. Returns the row id from insert, which is -1 on failure.
     */
    public final long insertLotteryRecord(int[] iArr, int i) {
        // A null array throws before the database is opened.
        iArr.getClass();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put("lottery_type", Integer.valueOf(i));
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            switch (i2) {
                case 0:
                    contentValues.put("number_1", Integer.valueOf(iArr[i2]));
                    break;
                case 1:
                    contentValues.put("number_2", Integer.valueOf(iArr[i2]));
                    break;
                case 2:
                    contentValues.put("number_3", Integer.valueOf(iArr[i2]));
                    break;
                case 3:
                    contentValues.put("number_4", Integer.valueOf(iArr[i2]));
                    break;
                case 4:
                    contentValues.put("number_5", Integer.valueOf(iArr[i2]));
                    break;
                case 5:
                    contentValues.put("number_6", Integer.valueOf(iArr[i2]));
                    break;
                case 6:
                    contentValues.put("number_7", Integer.valueOf(iArr[i2]));
                    break;
                case 7:
                    contentValues.put("number_8", Integer.valueOf(iArr[i2]));
                    break;
                case 8:
                    contentValues.put("number_9", Integer.valueOf(iArr[i2]));
                    break;
                case 9:
                    contentValues.put("number_10", Integer.valueOf(iArr[i2]));
                    break;
                case 10:
                    contentValues.put("number_11", Integer.valueOf(iArr[i2]));
                    break;
                case 11:
                    contentValues.put("number_12", Integer.valueOf(iArr[i2]));
                    break;
            }
        }
        long insert = writableDatabase.insert("lottery_records", null, contentValues);
        // The database is closed after every insert.
        writableDatabase.close();
        return insert;
    }

    /** Deletes the record with this row id; the database is closed after. */
    public final void deleteLotteryRecord(long j) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("lottery_records", "id = ?", new String[]{String.valueOf(j)});
        writableDatabase.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.getClass();
        // number_1 to number_12 are nullable, so shorter draws fit the same table.
        sQLiteDatabase.execSQL("CREATE TABLE lottery_records (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    timestamp INTEGER NOT NULL,\n    lottery_type INTEGER NOT NULL,\n    number_1 INTEGER,\n    number_2 INTEGER,\n    number_3 INTEGER,\n    number_4 INTEGER,\n    number_5 INTEGER,\n    number_6 INTEGER,\n    number_7 INTEGER,\n    number_8 INTEGER,\n    number_9 INTEGER,\n    number_10 INTEGER,\n    number_11 INTEGER,\n    number_12 INTEGER\n)");
        sQLiteDatabase.execSQL("CREATE TABLE settings (\n    name TEXT PRIMARY KEY,\n    value TEXT\n)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        sQLiteDatabase.getClass();
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS lottery_records");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS settings");
        onCreate(sQLiteDatabase);
    }

    /**
     * A missing row or NULL value reads as false. Otherwise only "true", in any case, reads as
     * true.
     */
    public final boolean getBooleanSetting(String str) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        String[] strArr = {"value"};
        String[] strArr2 = {str};
        String str2 = "settings";
        Cursor query = readableDatabase.query(str2, strArr, "name = ?", strArr2, null, null, null);
        query.getClass();
        // name is the primary key, so at most one row can match.
        String value = query.moveToFirst() ? query.getString(query.getColumnIndexOrThrow("value")) : null;
        query.close();
        readableDatabase.close();
        if (value == null) {
            return false;
        }
        return Boolean.parseBoolean(value);
    }

    public final void putBooleanSetting(String str, boolean z) {
        // Stored as the text "true" or "false".
        String valueOf = String.valueOf(z);
        valueOf.getClass();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", str);
        contentValues.put("value", valueOf);
        // Conflict algorithm 5 is CONFLICT_REPLACE, so an existing row with this name is replaced.
        writableDatabase.insertWithOnConflict("settings", null, contentValues, 5);
        writableDatabase.close();
    }
}
