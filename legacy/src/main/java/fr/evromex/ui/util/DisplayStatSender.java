/*
 * Sends a named statistic on each sendStat call, except that a sender built with
 * sentOnFirstDisplay false treats its first call only as arming and sends on later calls.
 */
package fr.evromex.ui.util;

import android.support.annotation.NonNull;

import fr.evromex.stats.PJStatHelper;

public class DisplayStatSender {
    boolean sent;
    @NonNull
    private String statName;

    public DisplayStatSender(@NonNull String statName, boolean sentOnFirstDisplay) {
        this.statName = statName;
        sent = sentOnFirstDisplay;
    }

    public void sendStat() {
        if (sent) {
            PJStatHelper.sendStat(statName);
        } else {
            sent = true;
        }
    }
}
