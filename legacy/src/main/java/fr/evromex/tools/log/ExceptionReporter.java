/*
 * Sends non-fatal errors, breadcrumb logs and crash context to Crashlytics. Exceptions go out
 * through report. The setters store the latest app state as string key-value pairs, and each
 * overwrites the previous value for its key, so a later crash report shows the last state set. The
 * methods that check their input store empty or null values as the text unset. Several setters
 * store the current time instead of a value.
 */
package fr.evromex.tools.log;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import fr.evromex.models.DataManager;
import fr.evromex.modules.MapModule;
import fr.evromex.utils.DateUtils;

public class ExceptionReporter {
    /**
     * Stored in place of a missing or empty value, so the key still appears in reports.
     */
    private static final String UNSET_VALUE = "unset";
    private static final String LAST_ACTIVITY_CREATION_KEY = "Last Activity Creation";
    private static final String OPENING_SOURCE_KEY = "Opening Source";
    private static final String CORE_ACTIVITY_FD_ID_KEY = "CoreActivity FD ID";
    private static final String CORE_ACTIVITY_FROM_ALGOLIA_KEY = "CoreActivity is From Algolia";
    private static final String CORE_ACTIVITY_ACTION_KEY = "CoreActivity Action";
    private static final String CORE_ACTIVITY_CREATION_DATE_KEY = "CoreActivity Creation Date";
    private static final String CORE_ACTIVITY_SOURCE_KEY = "CoreActivity Source";
    private static final String DATA_MANAGER_CREATION_DATE_KEY = "DataManager Creation Date";
    private static final String DATA_MANAGER_BLOCK_NULL_DATE_KEY = "DataManager Block updated to null Date";
    private static final String DATA_MANAGER_BLOCK_NOT_NULL_DATE_KEY = "DataManager Block updated to not null Date";
    private static final String DATA_MANAGER_CLEAR_LR_FD_DATE_KEY = "DataManager clear LR FD Date";
    private static final String CI_CODE_KEY = "code CI";
    private static final String CI_MESSAGE_KEY = "message du CI";
    private static final String DATA_MANAGER_INFO_KEY = "information du DataManager";
    private static final String ACTIVITY_TITLE_KEY = "Titre de l'activité";
    private static final String MAP_STATE_KEY = "state de la map";

    @NonNull
    public static ExceptionReporter create() {
        return new ExceptionReporter();
    }

    @VisibleForTesting
    ExceptionReporter() {
    }

    public void report(@NonNull String message) {
        // The Throwable captures its stack here, so its top frame is this method. Trimming one
        // frame makes the caller the top frame, e.g. [report, caller, ...] becomes [caller, ...].
        Throwable throwable = new Throwable(message);
        trimStackTrace(throwable, 1);
        report(throwable);
    }

    public void report(@NonNull Throwable throwable) {
        // Logged as non-fatal, so the app keeps running.
        Crashlytics.logException(throwable);
    }

    @VisibleForTesting
    static void trimStackTrace(@NonNull Throwable throwable, int frames) {
        StackTraceElement[] elements = throwable.getStackTrace();
        int newLength = elements.length - frames;
        StackTraceElement[] missingStack = new StackTraceElement[newLength];
        System.arraycopy(elements, frames, missingStack, 0, newLength);
        throwable.setStackTrace(missingStack);
    }

    public void log(@NonNull String message) {
        Crashlytics.log(message);
    }

    private void setCrashlyticsValue(@NonNull String key, @NonNull Object value) {
        // Every value is stored as its toString text, so value must not be null.
        Crashlytics.setString(key, value.toString());
    }

    public void setLastActivityCreated(@NonNull Activity activity, boolean isNewlyCreated) {
        String message = activity.getLocalClassName() + (isNewlyCreated ? " is newly created" : " is re-created");
        setCrashlyticsValue(LAST_ACTIVITY_CREATION_KEY, message);
    }

    public void setCoreActivityFdId(@Nullable String fdId, boolean isABlockId) {
        // Yields unset for null; otherwise a prefix names the id kind, e.g. fdId 42 with
        // isABlockId true gives blockId = 42.
        String value = UNSET_VALUE;
        if (fdId != null) {
            if (isABlockId) {
                value = "blockId = ";
            } else {
                value = "placeId = ";
            }
            value = value + fdId;
        }

        setCrashlyticsValue(CORE_ACTIVITY_FD_ID_KEY, value);
    }

    public void setCoreActivityFromAgolia(boolean isFromAlgolia) {
        setCrashlyticsValue(CORE_ACTIVITY_FROM_ALGOLIA_KEY, isFromAlgolia ? "true" : "false");
    }

    public void setCoreActivityAction(@Nullable String action) {
        setCrashlyticsValue(CORE_ACTIVITY_ACTION_KEY, TextUtils.isEmpty(action) ? UNSET_VALUE : action);
        // Each call also records when it happened, as the core activity creation time.
        setCrashlyticsValue(CORE_ACTIVITY_CREATION_DATE_KEY, currentFormattedDate());
    }

    public void setCoreActivitySource(@Nullable String source) {
        setCrashlyticsValue(CORE_ACTIVITY_SOURCE_KEY, TextUtils.isEmpty(source) ? UNSET_VALUE : source);
    }

    public void onDataManagerBlockUpdate(boolean isNull) {
        // The two keys keep separate timestamps, so the last update to null and the last update to
        // non-null are both visible.
        setCrashlyticsValue(isNull ? DATA_MANAGER_BLOCK_NULL_DATE_KEY : DATA_MANAGER_BLOCK_NOT_NULL_DATE_KEY, currentFormattedDate());
    }

    public void onDataManagerLrFdClear() {
        setCrashlyticsValue(DATA_MANAGER_CLEAR_LR_FD_DATE_KEY, currentFormattedDate());
    }

    public void onDataManagerCreate() {
        setCrashlyticsValue(DATA_MANAGER_CREATION_DATE_KEY, currentFormattedDate());
    }

    public void setSource(@NonNull String source) {
        setCrashlyticsValue(OPENING_SOURCE_KEY, source);
    }

    private String currentFormattedDate() {
        // Date and time to the second, with a literal T between them.
        return DateUtils.getFormatedDate("yyyy-MM-dd'T'HH:mm:ss");
    }

    public final void setCiCodeAndMessage(int code, String message) {
        // The int code is boxed and stored as its decimal text.
        setCrashlyticsValue(CI_CODE_KEY, code);
        setCrashlyticsValue(CI_MESSAGE_KEY, TextUtils.isEmpty(message) ? UNSET_VALUE : message);
    }

    public final void setDataManager(@NonNull DataManager fd) {
        setCrashlyticsValue(DATA_MANAGER_INFO_KEY, fd.toString());
    }

    public final void setActivityTitle(CharSequence activityTitle) {
        // The title must not be null, since its toString is taken.
        setCrashlyticsValue(ACTIVITY_TITLE_KEY, activityTitle);
    }

    public final void setMapState(MapModule.STATE state) {
        setCrashlyticsValue(MAP_STATE_KEY, state);
    }
}
