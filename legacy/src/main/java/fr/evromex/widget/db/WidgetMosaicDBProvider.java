/*
 * Reads and writes the widget mosaic tables through one WidgetMosaicDBHelper. open() takes a
 * writable database and sets isOpen. While isOpen is set, the read and init methods reuse that
 * shared database and closeDatabase leaves it open, so several inserts can run between
 * beginTransaction and endTransaction before close(). When isOpen is false, each method gets its
 * own database from the helper. Rows are keyed by widget id plus place, and a stored mnemo string
 * is turned back into a MosaicItem by looking it up in the map parsed from the mosaic_url
 * resource.
 */
package fr.evromex.widget.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;
import com.evromex.shared.mosaic.MosaicItemParser;

import fr.evromex.utils.PJUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Class to manipulate the SQLITE database
 */
public class WidgetMosaicDBProvider {


    public static final String TABLE_MOSAIC = "table_mosaic";
    public static final String TABLE_WIDGET = "table_widget";
    public static final String COL_WIDGET_ID = "widget_id";
    /**
     * Indexes follow the CREATE TABLE order in WidgetMosaicDBHelper, and both tables start with
     * widget_id, so index 0 serves either table.
     */
    public static final int NUM_COL_WIDGET_ID = 0;
    public static final String COL_WIDGET_PLACE = "widget_place";
    public static final int NUM_COL_WIDGET_PLACE = 1;
    public static final String COL_MNEMO = "mnemo";
    public static final int NUM_COL_MNEMO = 2;
    public static final String COL_INIT = "is_init";
    /**
     * This is index 1 of table_widget, the same number as NUM_COL_WIDGET_PLACE in table_mosaic.
     */
    public static final int NUM_COL_INIT = 1;
    public static final int WIDGET_INIT_TRUE = 1;

    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "mosaic.db";

    private SQLiteDatabase database;

    private WidgetMosaicDBHelper dbHelper;

    private boolean isOpen = false;

    public WidgetMosaicDBProvider(Context context){
        dbHelper = new WidgetMosaicDBHelper(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Must run before insertMosaic, updateMosaic or the transaction methods, because they use the
     * database field directly.
     */
    public void open() {
        PJUtils.log(PJUtils.LOG.DEBUG, "open");
        isOpen = true;
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Closing the helper also closes the database it opened, so methods that reuse database need
     * open() again afterwards.
     */
    public void close(){
        PJUtils.log(PJUtils.LOG.DEBUG, "close");
        isOpen = false;
        dbHelper.close();
    }

    public void beginTransaction(){
        database.beginTransaction();
    }

    /**
     * Always marks the transaction successful before ending it, so everything written since
     * beginTransaction is committed.
     */
    public void endTransaction(){
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    public boolean isDBOpen(){
        return isOpen;
    }


    /**
     * Opens and closes around the delete, so isOpen is false afterwards even if the caller had
     * opened the provider.
     */
    public void removeFromWidgetIdFromDB(int widget_id) {
        this.open();
        database.delete(TABLE_MOSAIC, COL_WIDGET_ID + " = " + widget_id, null);
        this.close();
    }


    public long insertMosaic(MosaicItem item, int widget_id, int widget_place) {
        final ContentValues values = new ContentValues();

        values.put(COL_WIDGET_ID, widget_id);
        values.put(COL_WIDGET_PLACE, widget_place);
        // The stored mnemo is the item's mnemo with its type appended when type is non-null: mnemo
        // A with type B is stored as AB.
        values.put(COL_MNEMO, item.mnemo + (item.type == null ? "" : item.type));
        return database.insert(TABLE_MOSAIC, null, values);
    }

    public int updateMosaic(MosaicItem item, int widget_id, int widget_place) {
        final ContentValues values = new ContentValues();

        values.put(COL_WIDGET_ID, widget_id);
        values.put(COL_WIDGET_PLACE, widget_place);
        values.put(COL_MNEMO, item.mnemo + (item.type == null ? "" : item.type));
        // Matches on widget id and place, and returns the number of rows changed, which is 0 when
        // no row exists for that pair.
        return database.update(TABLE_MOSAIC, values,
                COL_WIDGET_ID + " = " + widget_id + " and " + COL_WIDGET_PLACE + " = " + widget_place, null);
    }


    /**
     * Reads only the first row. Returns null for an empty cursor; a stored mnemo missing from the
     * parsed mosaic map also gives null.
     */
    private MosaicItem getMosaicFromCursor(Context context, Cursor cursor){
        MosaicItem mosaic = null;
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            String mnemo = cursor.getString(NUM_COL_MNEMO);
            // getMosaicHashMap is called on every lookup, and the stored string must equal one of
            // its keys exactly.
            HashMap<String, MosaicItem> mosaicItems = MosaicItemParser.getMosaicHashMap(context, context.getString(R.string.mosaic_url));

            mosaic = mosaicItems.get(mnemo);

            if (mosaic != null) {
                // Sets the id and place from the row on the object returned by the map.
                mosaic.widgetID = cursor.getInt(NUM_COL_WIDGET_ID);
                mosaic.widgetPlace = cursor.getInt(NUM_COL_WIDGET_PLACE);
            }

            cursor.close();
        }
        return mosaic;

    }
    /**
     * Opens the database if needed and always closes it at the end, so the provider is closed
     * after this call even if it was open before.
     */
    public MosaicItem findTesselByMnemo(Context context,int widget_id, String mnemo) {
        if (!this.isDBOpen()) {
            this.open();
        }
        MosaicItem mosaic = null;
        // The mnemo is bound as a query argument, while the int widget id is concatenated into the
        // SQL.
        Cursor cursor = database.rawQuery("select * from "+ WidgetMosaicDBProvider.TABLE_MOSAIC +" where "
            + COL_WIDGET_ID + " = " + widget_id + " and "
            + COL_MNEMO + " = ?", new String[]{String.valueOf(mnemo)});

        mosaic = getMosaicFromCursor(context, cursor);

        this.close();
        return mosaic;
    }

    public MosaicItem getWidgetFromDatabase(Context context,int widget_id, int widget_place){
        SQLiteDatabase db = null;
        Cursor cursor = null;
        MosaicItem mosaic = null;
        PJUtils.log(PJUtils.LOG.DEBUG, "getWidgetFromDatabase : id " + widget_id + " place " + widget_place);
        try {
            // Reuses the writable database when open() was called; otherwise takes a readable one,
            // which closeDatabase then handles.
            if (!isOpen) {
                db = dbHelper.getReadableDatabase();
            }
            else {
                db = database;
            }
            String q = "select * from "+WidgetMosaicDBProvider.TABLE_MOSAIC+" where "
                    + WidgetMosaicDBProvider.COL_WIDGET_ID + " = " + widget_id + " and "
                    + WidgetMosaicDBProvider.COL_WIDGET_PLACE + " = " + widget_place;
            cursor = db.rawQuery(q, null);
            // Gives null when no row matches or when the stored mnemo is missing from the parsed
            // map.
            mosaic = getMosaicFromCursor(context, cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            closeDatabase(db);
        }
        return mosaic;
    }

    /**
     * Checks only for a row at the given place, and context is not used.
     */
    public boolean isWidgetIDInDatabase(Context context, int widget_id, int widget_place) {

        SQLiteDatabase db = null;
        Cursor cursor = null;
        PJUtils.log(PJUtils.LOG.DEBUG, "isWidgetIDInDatabase : id " + widget_id + " place " + widget_place);
        try {
            if (!isOpen) {
                db = dbHelper.getReadableDatabase();
            }
            else {
                db = database;
            }

            String q = "select mnemo from "+WidgetMosaicDBProvider.TABLE_MOSAIC+" where "
                        + COL_WIDGET_ID + " = " + widget_id + " and "
                        + COL_WIDGET_PLACE + " = " + widget_place;


            cursor = db.rawQuery(q, null);
            //If we have something it means there is data corresponding to our widget_ID
            return cursor.getCount() > 0;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase(db);
        }
    }


    /**
     * True once the mosaic.db file exists on disk, which the helper creates on its first
     * getReadableDatabase or getWritableDatabase call.
     */
    public Boolean isDBCreated(Context context) {
        File f = context.getDatabasePath(DB_NAME);
        return f.exists();
    }
    /**
     * Adds a row with is_init set to 1 without checking for an existing one, so repeated calls add
     * more rows for the same id.
     */
    public void insertWidgetInit(int widget_id) {
        SQLiteDatabase db = null;
        try {
            db = getDatabase(db);
            ContentValues values = new ContentValues();
                      values.put(COL_WIDGET_ID, widget_id);
                      values.put(COL_INIT, WIDGET_INIT_TRUE);
            db.insert(WidgetMosaicDBProvider.TABLE_WIDGET, null, values);
        } finally {
            closeDatabase(db);
        }
    }

    /**
     * Reads only the first row for the id, and returns false when there is none or when its
     * is_init differs from 1.
     */
    public boolean isWidgetInit(int widget_id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean initialized = false;
        try {
            db = getDatabase(db);
            String q = "select * from "+WidgetMosaicDBProvider.TABLE_WIDGET+" where "
                    + COL_WIDGET_ID + " = " + widget_id+";";
            cursor = db.rawQuery(q, null);
            if(cursor != null && cursor.getCount()>0){
                cursor.moveToFirst();
                initialized = cursor.getInt(NUM_COL_INIT) == WIDGET_INIT_TRUE;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase(db);
        }
        return initialized;
    }

    /**
     * Does nothing while isOpen is true, so the shared database stays open for the caller's
     * transaction.
     */
    private void closeDatabase(SQLiteDatabase db) {
        if (db != null && !isOpen) {
            //The database is only closed below API 16
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                db.close();
            }
        }
    }

    /**
     * The argument is overwritten: the result is the shared database when open() was called,
     * otherwise a writable one from the helper.
     */
    private SQLiteDatabase getDatabase(SQLiteDatabase db) {
        if (!isOpen) {
            db = dbHelper.getWritableDatabase();
        }
        else {
            db = database;
        }
        return db;
    }

    /**
     * Removes every init row for the id, so isWidgetInit returns false for it afterwards.
     */
    public void deleteWidgetInit(int widget_id) {
        PJUtils.log(PJUtils.LOG.DEBUG, "deleteWidgetInit " + widget_id);

        SQLiteDatabase db = null;
        try {

            db = getDatabase(db);
            db.delete(TABLE_WIDGET, COL_WIDGET_ID + " = " + widget_id, null);
        } finally {
            closeDatabase(db);

        }
    }



}
