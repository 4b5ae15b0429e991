/*
 * Holds the display data for one square on the connected account home: a label string id, an image
 * id, an optional activity class to open, a stat string id, and two counters that start at the
 * NOT_SET sentinel. The constructors and setters are package-private, so only code in this package
 * can build and update items, while the getters are public for display.
 */
package fr.evromex.ui.account.connected.home.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class AccountSquareItem {
    /**
     * Sentinel for a counter that was never set; -1 cannot be a real count.
     */
    private static final int NOT_SET = -1;
    private final int labelId;
    private final int imageId;
    private int notificationCount;
    private int usageCount;
    private final Class activityClass;
    @StringRes
    private int statId;

    AccountSquareItem(int labelId, int imageId) {
        // Short form with no activity to open and a stat id of 0.
        this(labelId, imageId, null, 0);
    }

    AccountSquareItem(int labelId, int imageId, @Nullable Class activityClass, @StringRes int statId) {
        this.labelId = labelId;
        this.imageId = imageId;
        this.usageCount = NOT_SET;
        this.notificationCount = NOT_SET;
        this.activityClass = activityClass;
        this.statId = statId;
    }

    public int getNotificationCount() {
        return this.notificationCount;
    }

    void setNotificationCount(int count) {
        this.notificationCount = count;
    }

    void setUsageCount(int count) {
        this.usageCount = count;
    }

    /**
     * True as soon as setUsageCount has stored any value other than -1, including 0, so a user
     * with zero reviews still counts as having usages.
     */
    public boolean hasUsages() {
        return this.usageCount != NOT_SET;
    }

    public int getUsageCount() {
        return this.usageCount;
    }

    public int getLabelId() {
        return this.labelId;
    }

    public int getImageId() {
        return this.imageId;
    }

    public Class getActivityClass() {
        return this.activityClass;
    }

    @Nullable
    @StringRes
    public int getStatId() {
        return statId;
    }
}
