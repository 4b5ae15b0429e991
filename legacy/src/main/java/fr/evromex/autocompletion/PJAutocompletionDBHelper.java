/*
 * Keeps a local SQLite autocompletion database, copied from the app's assets into its files
 * directory, and answers history and suggestion queries from it. The private constructor runs
 * prepareDatabase before opening the file. When the file is missing or the asset version resource
 * is newer than the one stored in shared preferences, prepareDatabase reads the existing history
 * rows into memory, overwrites the file with the asset copy and writes those rows back. Every
 * method works through one static database handle. Query methods build SQL text and return raw
 * cursors; the saveHistory methods delete rows with the same label before inserting fresh ones,
 * and close and clearInstance release the handle.
 */
package fr.evromex.autocompletion;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.autocompletion.PJAutocompletionItem.AutoCompleteItemType;
import fr.evromex.core.autocompletion.entities.AutoCompleteHistoryWhatItem;
import fr.evromex.core.autocompletion.entities.AutoCompleteHistoryWhereItem;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.PJUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class PJAutocompletionDBHelper {

    /**
     * Codes stored in the search_type column: "R" and "I" together form the private-person group,
     * and "B" is the pro group.
     */
    private static final String SEARCH_PARTICULIER = "R";
    private static final String SEARCH_IDENTITY = "I";
    public static final String SEARCH_PRO = "B";

    /**
     * These read every column of a history table, so each row can be passed whole to the item
     * constructors that take a Cursor.
     */
    private static final String WHO_WHAT_HISTORY_QUERY = "SELECT * FROM history_who_what";
    private static final String WHERE_HISTORY_QUERY = "SELECT * FROM history_wheres";
    /**
     * Shared by all instances and static helpers. prepareDatabase sets it only briefly during a
     * redeploy and resets it to null. The constructor then assigns the lasting handle, which stays
     * null if opening fails and becomes null again after close.
     */
    private static SQLiteDatabase database;

    private static PJAutocompletionDBHelper instance;

    /**
     * Synchronized so that concurrent first calls build a single instance; the context matters
     * only on the call that creates it.
     */
    public static synchronized PJAutocompletionDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PJAutocompletionDBHelper(context);
        }
        return instance;
    }


    /**
     * Any failure while deploying or opening is only logged, so the instance is still created and
     * returned by getInstance.
     */
    private PJAutocompletionDBHelper(Context context) {
        try {
            final String databasePath = prepareDatabase(context);
            database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }
    }

    /**
     * Deploy the database if necessary
     */
    private static String prepareDatabase(Context context) throws IOException {
        // Deploys the asset database when needed and returns its path. The same string serves as
        // the preferences file name and the key, and a missing key reads as 0. Example: if the
        // stored value is 3 and the resource says 4, the file is redeployed; if both are 4 and the
        // file exists, nothing is copied.
        final int dbVersion = context.getResources().getInteger(R.integer.autocompletion_database_version);
        SharedPreferences preferences = context.getSharedPreferences("auto-complete-db-version-key", Context.MODE_PRIVATE);
        int version = preferences.getInt("auto-complete-db-version-key", 0);
        final String databasePath = context.getFilesDir() + "/" + context.getString(R.string.autocompletion_database_name);
        File dbFile = new File(databasePath);
        boolean dbExist = dbFile.exists();
        // Either condition forces a copy, so a deleted file is restored even when the stored
        // version is current.
        if (!dbExist || dbVersion > version) {

            ArrayList<AutoCompleteHistoryWhatItem> autoCompleteHistoryWhatItemList = null;
            ArrayList<AutoCompleteHistoryWhereItem> autoCompleteHistoryWhereItems = null;
            // History is carried over only when an old file exists; a first install gets the asset
            // copy with no restore step.
            if (dbExist) {
                //save history data

                database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                // The load methods read through the static handle, which is why it is opened on
                // the old file just above.
                autoCompleteHistoryWhatItemList = loadWhoHistory();
                autoCompleteHistoryWhereItems = loadWhereHistory();
                // The handle is closed before the file is overwritten so the copy does not replace
                // a file that is still open.
                database.close();
                database = null;
            }

            try {
                // The asset and the deployed file share the same name resource.
                InputStream myInput = context.getAssets().open(context.getString(R.string.autocompletion_database_name));
                OutputStream myOutput = new FileOutputStream(databasePath);

                // Copies in 1024-byte chunks; the loop ends when read returns -1 at the end of the
                // asset.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
                myOutput.close();
                myInput.close();
                // The new version is stored only after the copy finishes, so a failed copy is
                // retried on the next launch; commit writes synchronously.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("auto-complete-db-version-key", dbVersion);
                edit.commit();

            } catch (IOException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
                ExceptionReporter.create().report(e);
                // The error is rethrown, so the constructor catches it and the database field
                // stays null.
                throw e;
            }

            // The rows are written back through a handle opened on the newly copied file.
            if (dbExist) {
                //reset history data

                database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                // The rows saved from the old file go into the freshly copied tables, which
                // replaces their contents with the asset's rows plus the old history.
                restoreHistory(autoCompleteHistoryWhatItemList, autoCompleteHistoryWhereItems);
                database.close();
                database = null;

            }
        }
        // When no redeploy is needed, the path is returned without touching the file.
        return databasePath;
    }

    /**
     * Inserts all saved rows in one transaction. Either list may be null, and a null list is
     * skipped. field_value is rebuilt from the label by stripping accents and lowercasing, the
     * same way saveHistory does it, so prefix LIKE queries keep finding the rows. For example,
     * "Île" becomes "ile". Dates are stored as epoch milliseconds.
     */
    private static void restoreHistory(ArrayList<AutoCompleteHistoryWhatItem>
                                               autoCompleteHistoryWhatItemList, ArrayList<AutoCompleteHistoryWhereItem>
                                               autoCompleteHistoryWhereItems) {
        database.beginTransaction();
        if (autoCompleteHistoryWhatItemList != null) {
            for (AutoCompleteHistoryWhatItem autoCompleteHistoryWhatItem : autoCompleteHistoryWhatItemList) {
                ContentValues values = new ContentValues();
                values.put("corrected_value", autoCompleteHistoryWhatItem.getLabel());
                // An insert that fails returns -1 rather than throwing, so the loop goes on with
                // the next item.
                values.put("field_value", StringUtils.stripAccents(autoCompleteHistoryWhatItem.getLabel()).toLowerCase(Locale.getDefault()));
                values.put("lastModificationDate", autoCompleteHistoryWhatItem.getLastModificationDate().getTime());
                values.put("type", autoCompleteHistoryWhatItem.getType());
                values.put("search_type", autoCompleteHistoryWhatItem.getSearchType());
                values.put("algolia_type", autoCompleteHistoryWhatItem.getAlgoliaItemType());
                values.put("address", autoCompleteHistoryWhatItem.getAddress());
                values.put("activity", autoCompleteHistoryWhatItem.getActivity());
                values.put("code_etab", autoCompleteHistoryWhatItem.getCodeEtab());
                values.put("visuel_url", autoCompleteHistoryWhatItem.getPhotoUrl());
                values.put("activity", autoCompleteHistoryWhatItem.getActivity());
                values.put("identifier", autoCompleteHistoryWhatItem.getIdentifier());

                database.insert("history_who_what", null, values);
                PJUtils.log(PJUtils.LOG.DEBUG, values.toString());

            }
        }
        if (autoCompleteHistoryWhereItems != null) {
            for (AutoCompleteHistoryWhereItem autoCompleteHistoryWhereItem : autoCompleteHistoryWhereItems) {
                ContentValues values = new ContentValues();
                values.put("real_value", autoCompleteHistoryWhereItem.getLabel());
                values.put("field_value", StringUtils.stripAccents(autoCompleteHistoryWhereItem.getLabel()).toLowerCase(Locale.getDefault()));
                values.put("lastModificationDate", autoCompleteHistoryWhereItem.getLastModificationDate().getTime());
                values.put("type", autoCompleteHistoryWhereItem.getType());
                values.put("geoType", autoCompleteHistoryWhereItem.getGeoType());
                values.put("placeCode", autoCompleteHistoryWhereItem.getPlaceCode());
                values.put("identifier", autoCompleteHistoryWhereItem.getIdentifier());
                database.insert("history_wheres", null, values);
                PJUtils.log(PJUtils.LOG.DEBUG, values.toString());

            }
        }
        // Marking the transaction successful before ending it commits every insert together.
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Returns an empty list when the table has no rows; the cursor is closed before returning.
     */
    private static ArrayList<AutoCompleteHistoryWhereItem> loadWhereHistory() {
        ArrayList<AutoCompleteHistoryWhereItem> autoCompleteHistoryWhereItems;
        autoCompleteHistoryWhereItems = new ArrayList<>();
        Cursor cursor = database.rawQuery(WHERE_HISTORY_QUERY, new String[]{});
        while (cursor.moveToNext()) {
            autoCompleteHistoryWhereItems.add(new AutoCompleteHistoryWhereItem(cursor));
        }
        cursor.close();
        return autoCompleteHistoryWhereItems;
    }

    private static ArrayList<AutoCompleteHistoryWhatItem> loadWhoHistory() {
        ArrayList<AutoCompleteHistoryWhatItem> autoCompleteHistoryWhatItemList;
        autoCompleteHistoryWhatItemList = new ArrayList<>();
        Cursor cursor = database.rawQuery(WHO_WHAT_HISTORY_QUERY, new String[]{});
        while (cursor.moveToNext()) {
            autoCompleteHistoryWhatItemList.add(new AutoCompleteHistoryWhatItem(cursor));
        }
        cursor.close();
        return autoCompleteHistoryWhatItemList;
    }

    /**
     * Counts history rows by search type: a pro search counts "B" rows, any other counts "R" or
     * "I" rows. The result is 0 when the query throws or returns nothing.
     */
    public int getNumberOfHistoricWhoValues(boolean isProSearch) {
        int numberOfHistoricWhoValues = 0;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(" SELECT ");
            sb.append(" count(*) ");
            sb.append(" FROM ");
            sb.append("history_who_what");
            sb.append(" WHERE ");
            sb.append("search_type").append("=");
            // The pro branch builds search_type='B'. The other branch builds search_type='R' OR
            // search_type='I', which is the only condition in this query, so no grouping is
            // needed.
            if (isProSearch) {
                sb.append("'").append(SEARCH_PRO).append("'");
            } else {
                sb.append("'").append(SEARCH_PARTICULIER).append("'");
                sb.append(" OR ");
                sb.append("search_type").append("=");
                sb.append("'").append(SEARCH_IDENTITY).append("'");
            }

            Cursor cursor = database.rawQuery(sb.toString(), null);
            // count(*) returns one row, so moveToFirst succeeds whenever the query runs.
            if (cursor != null && cursor.moveToFirst()) {
                numberOfHistoricWhoValues = cursor.getInt(0);
                cursor.close();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return numberOfHistoricWhoValues;
    }

    /**
     * Returns the elements matching the published text in the local datastorage for the historic part
     *
     * @return a cursor over the results
     */

    public Cursor getWhereHistoryItems(String publishedText) {
        // Double quotes become spaces because the text is placed inside a double-quoted SQL
        // literal. It is not lowercased, but SQLite's LIKE ignores case for ASCII letters, so
        // "Par" still matches the stored "paris".
        String text = StringUtils.stripAccents(publishedText.replace("\"", " ")).trim();
        boolean textIsNullOrEmpty = StringUtils.isEmpty(text);
        // The cutoff is two months before now; for example, a call made on the 15th of a month
        // keeps only rows changed after the same moment on the 15th two months earlier.
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -2);
        StringBuilder sb = appendWhereHistoryQuery(text, textIsNullOrEmpty, cal, new StringBuilder());

        return database.rawQuery(sb.toString(), null);
    }

    /**
     * Builds the where-history part shared by getWhereHistoryItems and getWhereCompletion. With
     * empty text it first adds one query on the wheres table for type "AM" and one for type "FRA",
     * joined by UNION ALL. All parts select eleven columns in the same order, which UNION ALL
     * requires, with _id first.
     */
    private StringBuilder appendWhereHistoryQuery(String text, boolean textIsNullOrEmpty, Calendar cal, StringBuilder sb) {
        if (textIsNullOrEmpty) {
            sb.append(buildWhereQuery("type", "AM", true, false));
            sb.append(" UNION ALL ");
            sb.append(buildWhereQuery("type", "FRA", true, false));
            sb.append(" UNION ALL ");
        }
        // The history select is wrapped in SELECT * FROM (...) because SQLite allows ORDER BY and
        // LIMIT in a member of a compound select only inside a subquery.
        sb.append(" SELECT ");
        sb.append(" * ");
        sb.append(" FROM ");
        sb.append("(");
        sb.append(" SELECT ");
        sb.append("id").append("  _id, ");
        sb.append("real_value");
        sb.append(",");
        sb.append("department");
        sb.append(",");
        sb.append("zipCode");
        sb.append(",");
        sb.append("longitude");
        sb.append(",");
        sb.append("latitude");
        sb.append(",");
        sb.append("id");
        sb.append(",");
        sb.append("type");
        sb.append(",");
        sb.append("placeCode");
        sb.append(",");
        sb.append("geoType");
        sb.append(",");
        sb.append("identifier");
        sb.append(" FROM ");
        sb.append("history_wheres");
        sb.append(" WHERE ");
        sb.append("field_value");
        sb.append(" LIKE ");
        // With empty text this becomes LIKE "%", which matches every recent history row.
        sb.append("\"").append(text).append("%\"");
        sb.append(" AND ");
        sb.append("lastModificationDate");
        sb.append(" > ");
        sb.append(cal.getTimeInMillis());
        sb.append(" ORDER BY ");
        sb.append("lastModificationDate");
        sb.append(" DESC ");
        // Typed text keeps the two most recent matching places, and empty text shows up to twenty
        // recent ones.
        if (!textIsNullOrEmpty) {
            sb.append(" LIMIT ").append(2);
        } else {
            sb.append(" LIMIT ").append(20);
        }
        sb.append(")");
        return sb;
    }

    /**
     * Accents are stripped and the text is trimmed before both quote kinds are turned into spaces,
     * so "l'ours" is searched as "l ours".
     */
    public Cursor getWhoHistoryItems(String text, boolean particulier) {
        String deleteAccents = StringUtils.stripAccents(text).trim().replaceAll("\"", " ").replaceAll("'", " ");
        StringBuilder sb = appendWhoHistoryQuery(particulier, deleteAccents, new StringBuilder());
        return database.rawQuery(sb.toString(), null);
    }

    /**
     * Selects nine columns, with id aliased to _id as Android cursor adapters expect. Rows must
     * match the typed prefix, be newer than two months and belong to the requested search-type
     * group, and the newest come first.
     */
    private StringBuilder appendWhoHistoryQuery(boolean particulier, String deleteAccents, StringBuilder sb) {//id _id, corrected_value , type , address , activity , code_etab, algolia_type, visuel_url, identifier
        sb.append(" SELECT ");
        sb.append("id").append("  _id, ");
        sb.append("corrected_value");
        sb.append(",");
        sb.append("type");
        sb.append(",");
        sb.append("address");
        sb.append(",");
        sb.append("activity");
        sb.append(",");
        sb.append("code_etab");
        sb.append(",");
        sb.append("algolia_type");
        sb.append(",");
        sb.append("visuel_url");
        sb.append(",");
        sb.append("identifier");
        sb.append(" FROM ");
        sb.append("history_who_what");
        sb.append(" WHERE ");
        sb.append("field_value");
        sb.append(" LIKE ");
        sb.append("\"").append(deleteAccents).append("%\"");
        sb.append(" AND ");
        sb.append("lastModificationDate");
        sb.append(" > ");
        // The cutoff is computed on each call, in the same way as in getWhereHistoryItems.
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -2);
        sb.append(cal.getTimeInMillis());
        sb.append(" AND ");
        sb.append("(");
        // The parentheses keep the OR inside the search-type test; without them, any "I" row would
        // match whatever the text or date.
        sb.append("search_type").append("=");
        // The particulier flag maps to "R" or "I", and false maps to "B"; getNumberOfHistoricWhoValues
        // takes the opposite flag, a pro search.
        if (particulier) {
            sb.append("'").append(SEARCH_PARTICULIER).append("'");
            sb.append(" OR ");
            sb.append("search_type").append("=");
            sb.append("'").append(SEARCH_IDENTITY).append("'");
        } else {
            sb.append("'").append(SEARCH_PRO).append("'");
        }
        sb.append(")");
        sb.append(" ORDER BY ");
        sb.append("lastModificationDate");
        sb.append(" DESC ");
        // The two LIMIT branches never both apply. Empty text allows 20 rows, a pro search with
        // text allows 2, and a private-person search with text has no limit.
        if (StringUtils.isEmpty(deleteAccents)) {
            sb.append(" LIMIT ").append(20);
        }
        if (!particulier && !StringUtils.isEmpty(deleteAccents)) {
            sb.append(" LIMIT ").append(2);
        }
        return sb;
    }

    /**
     * Wraps the who-history query so that its ORDER BY and LIMIT are legal in a compound select.
     * For a pro search with text, it appends up to 20 suggestions from the who_what table ranked
     * by weight. Six empty strings pad those rows to the nine history columns. Example: a pro
     * search for "plomb" returns at most 2 history rows followed by at most 20 suggestions.
     */
    public Cursor getWhoCompletion(String text, boolean particulier) {
        String deleteAccents = StringUtils.stripAccents(text).trim().replaceAll("\"", " ").replaceAll("'", " ");
        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT ");
        sb.append(" * ");
        sb.append(" FROM ");
        sb.append("(");
        sb = appendWhoHistoryQuery(particulier, deleteAccents, sb);
        sb.append(")");
        if (!particulier && !StringUtils.isEmpty(deleteAccents)) {


            sb.append(" UNION ALL ");
            sb.append(" SELECT ");
            sb.append(" * ");
            sb.append(" FROM ");
            sb.append("(");
            sb.append(" SELECT ");
            // Grouping by corrected_value leaves one row per distinct label, and min(id) gives
            // that row its _id.
            sb.append("min(").append("id").append(")").append("  _id, ");
            sb.append("corrected_value");
            sb.append(",");
            sb.append("type");
            sb.append(",").append("''");
            sb.append(",").append("''");
            sb.append(",").append("''");
            sb.append(",").append("''");
            sb.append(",").append("''");
            sb.append(",").append("''");
            sb.append(" FROM ");
            sb.append("who_what");
            sb.append(" WHERE ");
            sb.append("field_value");
            sb.append(" LIKE ");
            sb.append("\"").append(deleteAccents).append("%\"");
            sb.append(" GROUP BY ");
            sb.append("corrected_value");
            sb.append(" ORDER BY ");
            sb.append("weight");
            sb.append(" DESC ");
            sb.append(" LIMIT ").append(20);
            sb.append(")");
        }


        return database.rawQuery(sb.toString(), null);
    }

    /**
     * Returns the where-history rows and, when there is text, adds place suggestions from the
     * wheres table. The latitude and longitude are strings used only for ordering, and both must
     * be non-empty.
     */
    public Cursor getWhereCompletion(String publishedText, final String latitude, final String longitude) {
        String text = StringUtils.stripAccents(publishedText.replace("\"", " ")).trim();
        boolean textIsNullOrEmpty = StringUtils.isEmpty(text);
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -2);
        // The same two-month cutoff and history query as getWhereHistoryItems, so the history rows
        // come first in the compound.
        StringBuilder sb = appendWhereHistoryQuery(text, textIsNullOrEmpty, cal, new StringBuilder());
        String[] selectionArgs = null;

        if (!textIsNullOrEmpty) {
            sb.append(" UNION ALL ");
            sb.append(" SELECT ");
            sb.append(" * ");
            sb.append(" FROM ");
            sb.append("(");
            sb.append(" SELECT ");
            sb.append("id").append("  _id, ");
            sb.append("real_value");
            sb.append(",");
            sb.append("department");
            sb.append(",");
            sb.append("zipCode");
            sb.append(",");
            sb.append("longitude");
            sb.append(",");
            sb.append("latitude");
            sb.append(",");
            sb.append("min(").append("id").append(")");
            sb.append(",");
            sb.append("type");
            sb.append(",");
            sb.append("null as ").append("placeCode");
            sb.append(",");
            sb.append("null as ").append("geoType");
            sb.append(",");
            sb.append("null as ").append("identifier");
            sb.append(" FROM ");
            sb.append("wheres");
            sb.append(" WHERE ");
            // The match runs against field_value followed by the department in parentheses, so a
            // row "nantes" with department "44" reads "nantes (44)" and matches both "nant" and
            // "nantes (4".
            sb.append("field_value").append("||").append("\" (\"").append("||").append("department").append("||").append("\")\"");
            sb.append(" LIKE ");
            sb.append("\"").append(text).append("%\"");
            sb.append(" GROUP BY ");
            sb.append("real_value");
            // Orders by squared planar distance, which keeps the ranking without a square root.
            // The four placeholders are bound in text order as latitude, latitude, longitude,
            // longitude. Example: the device at 48,2 and a place at 45,5 give 9 + 9 = 18. Only
            // this branch passes selectionArgs; otherwise they stay null.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                sb.append(" ORDER BY ");
                sb.append("((").append("?").append(" - ").append("latitude").append(") * (").append("?").append(" - ").append("latitude").append(") + (").append("?").append(" - ").append("longitude").append(") * (").append("?").append(" - ").append("longitude").append(")) ");
                sb.append(" ASC ");
                selectionArgs = new String[]{latitude, latitude, longitude, longitude};
            } else {
                sb.append(" ORDER BY ");
                sb.append("real_value");
                sb.append(" ASC ");
            }
            sb.append(")");
            // Written after the closing parenthesis, this LIMIT applies to the whole compound, so
            // history rows and suggestions together are capped at 20 rows.
            sb.append(" LIMIT ").append(20);
        }
        return database.rawQuery(sb.toString(), selectionArgs);
    }

    /**
     * Every call in this class passes equalsQuery true and append false, which yields WHERE
     * field="text" on the wheres table. When both flags are true it returns an empty string.
     * Because min(id) is an aggregate and there is no GROUP BY, the query returns exactly one row.
     * SQLite fills the bare columns from the matching row with the smallest id, or returns a row
     * of nulls when nothing matches.
     */
    private String buildWhereQuery(String field, String text, boolean equalsQuery, boolean append) {
        String query = "";
        if (equalsQuery && append) {
            query = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(" SELECT ");
            sb.append("id").append("  _id, ");
            sb.append("real_value");
            sb.append(",");
            sb.append("department");
            sb.append(",");
            sb.append("zipCode");
            sb.append(",");
            sb.append("longitude");
            sb.append(",");
            sb.append("latitude");
            sb.append(",");
            sb.append("min(").append("id").append(")");
            sb.append(",");
            sb.append("type");
            sb.append(",");
            sb.append("null as ").append("placeCode");
            sb.append(",");
            sb.append("null as ").append("geoType");
            sb.append(",");
            sb.append("null as ").append("identifier");
            sb.append(" FROM ");
            sb.append("wheres");
            sb.append(" WHERE ");
            sb.append(field);
            if (equalsQuery) {
                sb.append("=");
            } else if (append) {
                sb.append(" LIKE ");
            }

            // Double quotes in the value become spaces because the value is wrapped in double
            // quotes.
            sb.append("\"").append(text.replace("\"", " ")).append("\"");
            query = sb.toString();
        }
        return query;
    }

    /**
     * Records a search in up to three tables. The what row replaces any row with the same label
     * and search type, and gets the current time so it sorts first. The where row replaces any row
     * with the same label, whatever its type, and is saved only for a named place. Finally, a
     * combined what/where row replaces its duplicate in history_full_search. An exception is
     * logged and stops the remaining steps, and rows already written stay because there is no
     * transaction.
     */
    public void saveHistory(AutoCompleteHistoryWhatItem what, AutoCompleteHistoryWhereItem where, final boolean isFranceEntiere, final boolean isGeoloclaisation, final String algoliaType) {
        try {

            ContentValues completeHistoryValues = new ContentValues();
            //save what
            if (what != null) {
                String whatLabel = what.getLabel();


                if (!TextUtils.isEmpty(whatLabel)) {
                    String searchType = what.getSearchType();

                    // Deleting before inserting keeps one row per label and search type, so a
                    // repeated search moves to the top instead of appearing twice.
                    database.execSQL("DELETE  FROM history_who_what WHERE corrected_value =? AND search_type=?", new Object[]{whatLabel, searchType});

                    ContentValues whatValues = new ContentValues();
                    whatValues.put("corrected_value", whatLabel);
                    whatValues.put("field_value", StringUtils.stripAccents(whatLabel).toLowerCase(Locale.getDefault()));
                    whatValues.put("lastModificationDate", System.currentTimeMillis());
                    whatValues.put("search_type", searchType);
                    whatValues.put("identifier", what.getIdentifier());
                    final String type = what.getType();

                    whatValues.put("algolia_type", algoliaType);

                    // Geolocated items, whether live or from history, are stored as HIS_GEO with
                    // their address, activity, establishment code and photo. Non-geolocated items
                    // are stored as HIS_NOT_GEO, and any other type leaves the type column unset.
                    if (isGeoType(type)) {
                        whatValues.put("type", AutoCompleteItemType.HIS_GEO.name());
                        whatValues.put("address", what.getAddress());
                        whatValues.put("activity", what.getActivity());
                        whatValues.put("code_etab", what.getCodeEtab());
                        whatValues.put("visuel_url", what.getPhotoUrl());
                        whatValues.put("activity", what.getActivity());
                    } else if (isNotGeoType(type)) {
                        whatValues.put("type", AutoCompleteItemType.HIS_NOT_GEO.name());
                    }
                    database.insert("history_who_what", null, whatValues);
                    completeHistoryValues.put("what_value", whatLabel);
                    completeHistoryValues.put("lastModificationDate", System.currentTimeMillis());
                    completeHistoryValues.put("search_type", searchType);
                }
            }

            //save where
            if (!isFranceEntiere && !isGeoloclaisation) {
                // A where item with a null or empty label writes nothing here, and the combined
                // row then has no where_value.
                if (where != null && !TextUtils.isEmpty(where.getLabel())) {
                    String whereLabel = where.getLabel();

                    database.execSQL("DELETE  FROM history_wheres WHERE real_value =?", new Object[]{whereLabel});

                    ContentValues whereValues = new ContentValues();
                    whereValues.put("real_value", where.getLabel());
                    whereValues.put("field_value", StringUtils.stripAccents(where.getLabel()).toLowerCase(Locale.getDefault()));
                    whereValues.put("placeCode", where.getPlaceCode());
                    whereValues.put("lastModificationDate", System.currentTimeMillis());
                    whereValues.put("identifier", where.getIdentifier());
                    if (isNotGeoType(where.getType())) {
                        whereValues.put("type", AutoCompleteItemType.HIS_NOT_GEO.name());
                    }
                    whereValues.put("geoType", where.getGeoType());
                    database.insert("history_wheres", null, whereValues);
                    completeHistoryValues.put("where_value", where.getLabel());
                }
            } else if (isFranceEntiere && !isGeoloclaisation) {
                // When geolocation is on, with or without the everywhere flag, the else branch
                // stores the fixed "around me" label instead.
                completeHistoryValues.put("where_value", "France enti\u00e8re");
            } else {
                completeHistoryValues.put("where_value", "Autour de moi");
            }
            // The map is empty only when no what label was saved and no where value was set, and
            // in that case no combined row is written.
            if (completeHistoryValues.size() > 0) {
                String whatValue = String.valueOf(completeHistoryValues.get("what_value"));
                String whereValue = String.valueOf(completeHistoryValues.get("where_value"));
                database.execSQL("DELETE  FROM history_full_search WHERE what_value =? AND where_value =?", new Object[]{whatValue, whereValue});

                long id = database.insert("history_full_search", null, completeHistoryValues);
                PJUtils.log(PJUtils.LOG.DEBUG, "inserted  " + id);

            }
        } catch (Exception e) {
            PJUtils.log(e);
        }
    }

    /**
     * Matches by enum name, so both a live non-geolocated item and one already saved in history
     * count; a null type matches neither check.
     */
    private boolean isNotGeoType(String type) {
        return AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED.name().equals(type) || AutoCompleteItemType.HIS_NOT_GEO.name().equals(type);
    }

    /**
     * Accepts the live geolocalized name and HIS_GEO, so saving an item picked from history again
     * keeps its geo fields.
     */
    private boolean isGeoType(String type) {
        return AutoCompleteItemType.ALGOLIA_GEOLOCALIZED.name().equals(type) || AutoCompleteItemType.HIS_GEO.name().equals(type);
    }

    /**
     * Saves the voxfull search parameters in the local datastorage for the historic part
     *
     * @param historySearch the search we want to save
     */

    public void saveHistory(PJHistorySearch historySearch, final String algoliaType) {
        // Only historizable searches with a readable what are saved; anything else returns without
        // touching the database.
        if (historySearch.isHistorizable && !TextUtils.isEmpty(historySearch.readableWhat)) {
            AutoCompleteHistoryWhereItem where = null;
            Date date = new Date();
            AutoCompleteHistoryWhatItem what = new AutoCompleteHistoryWhatItem();
            what.setLabel(TextUtils.isEmpty(historySearch.readableWhat) ? "" : historySearch.readableWhat);
            what.setLabel(what.getLabel().replace("\"", ""));
            what.setSearchType(historySearch.type);
            what.setAddress(historySearch.readableWhere);
            what.setCodeEtab(historySearch.getCodeEtab());
            what.setPhotoUrl(historySearch.getPhotoUrl());
            what.setActivity(historySearch.getActivity());
            what.setIdentifier(historySearch.getWhatIdentifier());
            what.setType(historySearch.getWhatSource());


            // A where item is built only for a named place. The everywhere and coordinates flags
            // are passed on instead, where they select the fixed labels in the other saveHistory.
            // Double quotes are removed from both labels before saving.
            if (!historySearch.isEverywhere && !historySearch.isCoords) {
                where = new AutoCompleteHistoryWhereItem();
                where.setLabel(TextUtils.isEmpty(historySearch.readableWhere) ? "" : historySearch.readableWhere.replace("\"", ""));
                where.setLastModificationDate(date);
                where.setType(historySearch.getWhereSource());
                where.setPlaceCode(historySearch.getPlaceCode());
                where.setGeoType(historySearch.getWhereGeoType());
                where.setIdentifier(historySearch.getWhereIdentifier());
            }

            // The date set on the where item is not used by the other saveHistory, which stamps
            // rows with the current time.
            saveHistory(what, where, historySearch.isEverywhere, historySearch.isCoords, algoliaType);

        }
    }

    /**
     * Clears the history stored in the local datastorage
     */
    public void clearHistory() {
        // Empties the three history tables and leaves the suggestion tables untouched. An error is
        // printed and swallowed, and tables already emptied stay empty.
        try {
            database.delete("history_who_what", null, null);
            database.delete("history_full_search", null, null);
            database.delete("history_wheres", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the datastorage if not clear yet
     */
    public void close() {

        // The static handle is set to null even when it was already closed, but the singleton
        // stays in place.
        if (database != null) {
            if (database.isOpen()) {
                database.close();
            }
            database = null;
        }

    }

    /**
     * Closes the handle and drops the singleton, so the next getInstance runs the deploy check
     * again and opens a fresh handle.
     */
    public static void clearInstance() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
}
