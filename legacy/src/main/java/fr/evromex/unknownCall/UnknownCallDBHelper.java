/*
 * Keeps a per-number tally of unknown incoming calls in a local SQLite table, one row per number
 * with a call count and the time of the last call. The constructor opens a writable database at
 * once, so every method can use the database field until close is called. Adding a call looks the
 * number up first and then updates or inserts. Reads return either the newest rows or a capped
 * total.
 */
package fr.evromex.unknownCall;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Permet de gerer la base DB des inconnues
 *
 */
public class UnknownCallDBHelper {

    public static final String KEY_ROWID = "_id";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_COUNT = "count";
    public static final String KEY_TIME = "lastCallTime";

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "unknownCallDB";
    private static final String TABLE_NAME = "unknownCall";
    /**
     * Caps both the rows that fetchAllEntries returns and the total that getUnknownCallCount
     * reports.
     */
    private static final int MAX_ENTRIES = 20;

    private final Context context;

    private DatabaseHelper dbHelper;
    private SQLiteDatabase database;

    public UnknownCallDBHelper(Context context) {
        this.context = context;
        open();
    }

    /**
     * Returns true when the number already had a row; that row gets count + 1 and a fresh time.
     * Returns false when a new row is inserted with count 1. For example, the first call from a
     * number returns false with count 1, and the second returns true with count 2.
     */
    public boolean addUnknownCall(String number) {
        boolean isPresentInDB = true;
        UnknownCallModel unknownCall = fetchUnknownCallByNumber(number);
        ContentValues values;

        if (unknownCall != null) {
            values = new ContentValues();
            values.put(KEY_COUNT, unknownCall.count + 1);
            values.put(KEY_TIME, System.currentTimeMillis());
            database.update(TABLE_NAME, values, KEY_NUMBER + "=?", new String[]{number});
        } else {
            values = new ContentValues();
            values.put(KEY_NUMBER, number);
            values.put(KEY_COUNT, 1);
            values.put(KEY_TIME, System.currentTimeMillis());
            database.insert(TABLE_NAME, null, values);
            isPresentInDB = false;
        }
        return isPresentInDB;
    }

    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    public void deleteAllEntries() {
        database.delete(TABLE_NAME, null, null);
    }

    public Cursor fetchAllEntries() {
        // Returns at most the 20 most recent rows by last call time; older rows stay in the table.
        String query = "SELECT * FROM " + TABLE_NAME + " ORDER BY " + KEY_TIME + " DESC LIMIT " + MAX_ENTRIES;
        Cursor cursor = database.rawQuery(query, null);
        // The cursor is left on its first row and stays open for the caller to read and close. On
        // an empty table moveToFirst finds no row.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public UnknownCallModel fetchUnknownCallByNumber(String phoneNumber) {
        UnknownCallModel unknownCall = null;
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ");
        query.append(TABLE_NAME);
        query.append("  WHERE ");
        query.append(KEY_NUMBER);
        query.append("= ?;");

        // the number is bound as an argument rather than concatenated into the query
        Cursor cursor = database.rawQuery(query.toString(), new String[]{String.valueOf(phoneNumber)});

        // Only the first matching row is read, and only count and number are filled, so the date
        // stays null. A null number is bound as the text "null" by String.valueOf.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            unknownCall = new UnknownCallModel();
            unknownCall.count = cursor.getInt(cursor.getColumnIndex(KEY_COUNT));
            unknownCall.phoneNumber = cursor.getString(cursor.getColumnIndex(KEY_NUMBER));
        }

        if (cursor != null) {
            cursor.close();
        }
        return unknownCall;
    }


    /**
     * Called by the constructor; on first use DatabaseHelper.onCreate creates the table.
     */
    public UnknownCallDBHelper open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public int getUnknownCallCount() {
        StringBuilder query = new StringBuilder();
        query.append("SELECT sum(")
                .append(KEY_COUNT)
                .append(") FROM ")
                .append(TABLE_NAME);

        // Sums the count column over every row, not only the 20 newest, then caps the result.
        // Counts of 7 and 15 give 22, which is reported as 20.
        int count = (int) database.compileStatement(query.toString()).simpleQueryForLong();
        return count<=MAX_ENTRIES ? count : MAX_ENTRIES;
    }

    static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            StringBuilder createStatement = new StringBuilder();
            createStatement.append("CREATE TABLE IF NOT EXISTS ")
                    .append(TABLE_NAME)
                    .append(" (")
                    .append(KEY_ROWID).append(" integer PRIMARY KEY autoincrement")
                    .append(", ")
                    .append(KEY_NUMBER).append(" varchar(20), ")
                    .append(KEY_COUNT).append(" integer, ")
                    .append(KEY_TIME).append(" integer")
                    .append(");");

            // The columns are an auto-increment id, the number as varchar(20), and the count and
            // last call time in milliseconds as integers.
            db.execSQL(createStatement.toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

    }
}
