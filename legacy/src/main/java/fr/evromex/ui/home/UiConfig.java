/*
 * Supplies the home screen's greeting, rotating message and background image. Construction records
 * a visit in the home-prefs SharedPreferences at most once per day, and that count picks the
 * message and background by modulo. The greeting depends on the time of day and, when a user is
 * connected, on their first name. Cached backgrounds are emptied when the manager reports a
 * version newer than the stored one.
 */
package fr.evromex.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.graphics.Size;
import fr.evromex.media.image.Image;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.home.data.BackgroundManager;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.PJUtils;

import java.util.Date;

public class UiConfig {

    private static final String DAY_START_TIME = "05:00";
    private static final String NIGHT_START_TIME = "19:00";

    @NonNull
    private Context context;
    private int entryCount;

    /**
     * Keeps the application context so this object does not hold on to the passed Activity. The
     * visit is recorded immediately, before any getter runs.
     */
    public UiConfig(@NonNull Context context) {
        this.context = context.getApplicationContext();
        recordEntry(this.context);
    }

    /**
     * Example: the first run reads count -1 and no date, so it stores 0 with today's date. A
     * second construction on the same day keeps 0, and the next day stores 1. entryCount always
     * ends up as the stored value.
     */
    private void recordEntry(@NonNull Context context) {
        Preferences prefs = Preferences.getPreferences(context);
        Date lastEntryDate = prefs.getLastEntryDate();
        int count = prefs.getLastEntryCount();

        if (lastEntryDate == null || !DateUtils.isCurrentDay(lastEntryDate)) {
            count++;

            prefs.setLastEntryCount(count);
            prefs.setLastEntryDate(DateUtils.initGregorianCalendar().getTime());
        }
        entryCount = count;
    }

    public String getHomeGreeting() {
        int resId;
        boolean isDay = DateUtils.isCurrentDateBetween(DAY_START_TIME, NIGHT_START_TIME);
        if (isDay) {
            resId = R.string.home_greeting_day;
        } else {
            resId = R.string.home_greeting_night;
        }

        String firstName = null;
        AccountManager accountManager = ServiceLocator.create().findAccountManager();
        if(accountManager.isUserConnected()){
            firstName = accountManager.getUserAccount().firstName;
        }

        // The resource takes one argument: the first name prefixed by a space, or an empty string
        // when no user is connected or the name is empty.
        return context.getString(resId, TextUtils.isEmpty(firstName) ? "" : " " + firstName);
    }

    public String getHomeMessage() {
        return pickHomeMessage(entryCount);
    }

    /**
     * The index wraps around the array: with 5 messages, an entry count of 7 picks index 2. An
     * empty array makes % throw ArithmeticException.
     */
    private String pickHomeMessage(int entryCount) {
        final String[] messages = context.getResources().getStringArray(R.array.home_messages);
        return messages[entryCount % messages.length];
    }

    /**
     * Any failure is logged and reported, and the method then returns null, so callers must handle
     * a missing image. This includes a manager with zero backgrounds, where the modulo throws.
     */
    @Nullable
    public Image getHomeBackground(@NonNull Size screenSize) {
        Image image = null;

        try {
            BackgroundManager manager = BackgroundManager.createDefault(context, screenSize);
            clearStaleBackgrounds(manager);
            int imageIndex = entryCount % manager.getBackgroundCount();
            image = manager.getBackground(imageIndex);

        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
            ExceptionReporter.create().report(e);
        }
        return image;
    }

    /**
     * The stored version defaults to 0. The cache is emptied only when the manager's version is
     * higher, and saving that version makes this happen once per version increase.
     */
    private void clearStaleBackgrounds(@NonNull BackgroundManager manager) {
        Preferences prefs = Preferences.getPreferences(context);
        int currentVersion = manager.getVersion();
        int savedVersion = prefs.getBackgroundsVersion();

        if (currentVersion > savedVersion) {
            manager.emptyCache();
            Preferences.getPreferences(context).setBackgroundVersion(currentVersion);
        }
    }

    /**
     * Typed wrapper over the private home-prefs file; each getPreferences call creates a new
     * wrapper on the same file. Writes use apply, so they are saved asynchronously.
     */
    public static class Preferences {
        private static final String PREFS_NAME = "home-prefs";
        private static final String KEY_ENTRY_COUNT = "key-entry-count";
        private static final String KEY_ENTRY_DATE = "key-entry-date";
        private static final String KEY_BACKGROUNDS_VERSION = "key-backgrounds-version";

        private SharedPreferences prefs;

        Preferences(@NonNull Context context) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public static Preferences getPreferences(@NonNull Context context) {
            return new Preferences(context);
        }

        /**
         * Returns -1 when unset, so the first recorded entry becomes 0 and picks index 0.
         */
        public int getLastEntryCount() {
            return prefs.getInt(KEY_ENTRY_COUNT, -1);
        }

        public void setLastEntryCount(int count) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_ENTRY_COUNT, count);
            editor.apply();
        }

        @Nullable
        public Date getLastEntryDate() {
            // A stored 0 and an absent key both mean no recorded date.
            long dateInMs = prefs.getLong(KEY_ENTRY_DATE, 0);
            return dateInMs > 0 ? new Date(dateInMs) : null;
        }

        public void setLastEntryDate(@NonNull Date date) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(KEY_ENTRY_DATE, date.getTime());
            editor.apply();
        }

        public int getBackgroundsVersion() {
            return prefs.getInt(KEY_BACKGROUNDS_VERSION, 0);
        }

        public void setBackgroundVersion(int version) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_BACKGROUNDS_VERSION, version);
            editor.apply();
        }
    }
}
