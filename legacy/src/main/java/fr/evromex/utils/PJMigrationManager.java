/*
 * Runs a one-time data migration the first time each app version name is seen.
 * actionPackageReplaced checks a boolean preference keyed by the version name, then copies
 * settings from the CONFIG table of an older SQLite database into the default preference namespace
 * and the unknown-call manager. It then deletes that database, deletes a second legacy database
 * and marks the version as done. ObsoleteDbm gives read-only access to the older database and is
 * opened only after its file is known to exist.
 */
package fr.evromex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.evromex.app.ServiceLocator;

public class PJMigrationManager {

    private static final String databaseName = "EvroMex";
    private static final String databaseVersion = "1";


    /**
     *
     * Provide support for PackageReplaced/Data migration
     *
     */
	public static synchronized void actionPackageReplaced(Context c) {

        // Logs the database list before migration, for comparison with the list logged afterwards.
        // The method is synchronized so two concurrent calls in one process cannot both pass the
        // version check below.
        for (String s : c.databaseList()) {
            PJUtils.log(PJUtils.LOG.DEBUG, s + " before");
        }

        String version = getVersionName(c);
        // The flag is keyed by the version name itself, so migration runs again after any update
        // that changes the version name, and never runs when the version name is null.
        if ( version != null && !AppPreferencesUtils.getBooleanFromDefaultNamespace(c, version, false) ) {
            migrateLegacyData(c);

            boolean deleted = deleteLegacyDatabase(c);
            // The flag is written only after migration and deletion finish, so if
            // migrateLegacyData throws, the flag stays false and the whole step runs again on the
            // next call.
            AppPreferencesUtils.setBooleanOnDefaultNamespace(c, version, true);

            PJUtils.log(PJUtils.LOG.DEBUG, "Database "+databaseName+(deleted ? "has been deleted!" : "not found!"));

            for (String s : c.databaseList()) {
                PJUtils.log(PJUtils.LOG.DEBUG, s + " after");
            }
        }
	}


    /**
     * Does nothing unless the older database file exists. Each value is read separately, and a key
     * that is missing or fails to read yields null and is skipped, leaving the current setting
     * untouched.
     */
    private static void migrateLegacyData(Context c) {
        if ( ObsoleteDbm.hasLegacyDatabase(c) ) {
            ObsoleteDbm obsoleteDbm = new ObsoleteDbm(c);

            final String keyPartnerKey = "partner_key";
            String partnerKey = obsoleteDbm.readConfigValue(keyPartnerKey);
            final String keyUuid = "uuid";
            String uuid = obsoleteDbm.readConfigValue(keyUuid);
            final String keyPhoneReceiverState = "PhoneReceiver.STATE";
            String phoneReceiverState = obsoleteDbm.readConfigValue(keyPhoneReceiverState);
            final String keyReverseResearchState = "ReverseResearch.STATE";
            String reverseResearchState = obsoleteDbm.readConfigValue(keyReverseResearchState);
            final String keyHistoryState = "History.STATE";
            String historyState = obsoleteDbm.readConfigValue(keyHistoryState);
            final String keyOptoutInAppState = "OptoutInAPP.STATE";
            String optoutInAppState = obsoleteDbm.readConfigValue(keyOptoutInAppState);
            final String keyOptoutOutAppState = "OptoutOutAPP.STATE";
            String optoutOutAppState = obsoleteDbm.readConfigValue(keyOptoutOutAppState);
            final String keyOptoutA4STrackingState = "OptoutA4STracking.STATE";
            String optoutA4STrackingState = obsoleteDbm.readConfigValue(keyOptoutA4STrackingState);
            final String keyOptoutATTrackingState = "OptoutATTracking.STATE";
            String optoutATTrackingState = obsoleteDbm.readConfigValue(keyOptoutATTrackingState);


            if ( uuid != null) {
                AppPreferencesUtils.putStringOnDefaultNamespace(c, keyUuid, uuid);
            }
            if ( partnerKey != null ) {
                AppPreferencesUtils.putStringOnDefaultNamespace(c, keyPartnerKey, partnerKey);
            }
            if ( phoneReceiverState != null ) {
                // Flags are stored as strings: only "1" maps to true, and any other non-null value
                // maps to false.
                boolean enabled = phoneReceiverState.equals("1");
                // Unlike the other flags, this one goes to the unknown-call manager obtained from
                // ServiceLocator rather than to a preference.
                ServiceLocator.create().findApplicationConfiguration().getUnknownCallManager().setFeatureEnabled(enabled);
            }
            if ( reverseResearchState != null ) {
                boolean enabled = reverseResearchState.equals("1");
                AppPreferencesUtils.setAutoReverseSearchUnknownCallEnabled(c, enabled);
            }
            if ( historyState != null ) {
                boolean enabled = historyState.equals("1");
                // These flags are written under their legacy key names unchanged, so whatever
                // reads them must use the same key strings.
                AppPreferencesUtils.setBooleanOnDefaultNamespace(c, keyHistoryState, enabled);
            }
            if ( optoutInAppState != null ) {
                boolean enabled = optoutInAppState.equals("1");
                AppPreferencesUtils.setBooleanOnDefaultNamespace(c, keyOptoutInAppState, enabled);
            }
            if ( optoutOutAppState != null ) {
                boolean enabled = optoutOutAppState.equals("1");
                AppPreferencesUtils.setBooleanOnDefaultNamespace(c, keyOptoutOutAppState, enabled);
            }
            if ( optoutA4STrackingState != null ) {
                boolean enabled = optoutA4STrackingState.equals("1");
                AppPreferencesUtils.setBooleanOnDefaultNamespace(c, keyOptoutA4STrackingState, enabled);
            }
            if ( optoutATTrackingState != null ) {
                boolean enabled = optoutATTrackingState.equals("1");
                AppPreferencesUtils.setBooleanOnDefaultNamespace(c, keyOptoutATTrackingState, enabled);
            }

            // Runs only after all reads and writes, so an exception while writing above leaves the
            // older database in place for a later attempt.
            ObsoleteDbm.deleteObsoleteDatabase(c);
        }
    }
    /**
     * Returns false when no database by that name exists, which the caller logs as not found.
     */
    private static boolean deleteLegacyDatabase(Context c) {
        return c.deleteDatabase(databaseName);
    }

    /**
     * Returns null when the package info cannot be found, which makes actionPackageReplaced skip
     * migration.
     */
    private static String getVersionName(Context c) {
        String versionName = null;
        try {
            versionName = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e.toString());
        }
        return versionName;
    }








    //##############################################################################################
    //
    // Obsolete database access, fix for migration sake
    //
    //##############################################################################################
    static class ObsoleteDbm {
        private static final String obsoleteDatabaseName  = "EvroMex_UpdateManager";
        private static final int obsoleteDatabaseVersion = 1;
        /**
         * Checking the file first matters: opening through SQLHelper would otherwise create an
         * empty database, since its onCreate does nothing.
         */
        private static boolean hasLegacyDatabase(Context context) { return context.getDatabasePath(obsoleteDatabaseName).exists(); }
        private static boolean deleteObsoleteDatabase(Context context){ return context.deleteDatabase(obsoleteDatabaseName); }

        private final static String configTableName = "CONFIG";
        SQLHelper helper;

        private ObsoleteDbm(Context c){
            helper = new SQLHelper(c);
        }

        /**
         * Returns the value column of the first row whose key matches, or null when there is no
         * such row or any error occurs; the key column name is backquoted in the selection.
         */
        public String readConfigValue(String key) {
            String value = null;
            try {
                SQLiteDatabase db = helper.getReadableDatabase();

                Cursor cursor = db.query(configTableName, new String[]{"value"}, "`key`=?", new String[]{key}, null, null, null);
                value = cursor.moveToFirst() ? cursor.getString(0) : null;
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * onCreate and onUpgrade are empty because the helper only opens an existing file at
         * version 1 and never defines or changes its schema.
         */
        class SQLHelper extends SQLiteOpenHelper {
            public SQLHelper(Context context) {
                super(context, obsoleteDatabaseName, null, obsoleteDatabaseVersion);
            }

            @Override
            public void onCreate(SQLiteDatabase db) { }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        }
    }

}
