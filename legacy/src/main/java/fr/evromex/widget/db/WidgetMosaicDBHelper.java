/*
 * Creates two tables the first time the database is opened: table_mosaic holds a mnemo for each
 * widget id and place, and table_widget holds an init flag for each widget id.
 */
package fr.evromex.widget.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Class to create and update the SQLITE DB schema
 */
public class WidgetMosaicDBHelper extends SQLiteOpenHelper {

    /**
     * Columns are declared in the order widget_id, widget_place, mnemo, and the provider's
     * NUM_COL_* indexes 0, 1 and 2 rely on that order when reading with select *.
     */
    private static final String CREATE_MOSAIC_TABLE = "CREATE TABLE IF NOT EXISTS "+ WidgetMosaicDBProvider.TABLE_MOSAIC + " (" + WidgetMosaicDBProvider.COL_WIDGET_ID + " INTEGER NOT NULL, "
            + WidgetMosaicDBProvider.COL_WIDGET_PLACE + " INTEGER\u00a0NOT\u00a0NULL, " + WidgetMosaicDBProvider.COL_MNEMO + " TEXT NOT NULL);";

    /**
     * is_init is at index 1, matching NUM_COL_INIT, and rows inserted without it get 0.
     */
    private static final String CREATE_WIDGET_TABLE = "CREATE TABLE IF NOT EXISTS "+ WidgetMosaicDBProvider.TABLE_WIDGET + " (" + WidgetMosaicDBProvider.COL_WIDGET_ID + " INTEGER NOT NULL, "
            + WidgetMosaicDBProvider.COL_INIT + " INTEGER NOT NULL DEFAULT 0);";
    public WidgetMosaicDBHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version)
    {

        super(context, name, factory, version);
    }

    @Override
    public void onCreate(final SQLiteDatabase db)
    {
        db.execSQL(CREATE_MOSAIC_TABLE);
        db.execSQL(CREATE_WIDGET_TABLE);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
        //No upgrade needed : only one DB version

    }
}
