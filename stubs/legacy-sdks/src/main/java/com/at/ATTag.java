/*
 * Stand-in for AT Internet's tag library (com.at), which no registry serves.
 * Here the tag holds its settings and a visitor id made on this device; it sends nothing.
 */
package com.at;

import android.content.Context;

import java.util.UUID;

public class ATTag {

    private static ATTag instance;

    final String siteId;
    final String subSite;
    private String logDomain;
    private boolean modeHttps;
    private final String uniqueId = UUID.randomUUID().toString();

    private ATTag(String siteId, String subSite) {
        this.siteId = siteId;
        this.subSite = subSite;
    }

    public static ATTag init(Context context, String siteId, String subSite, String extra) {
        instance = new ATTag(siteId, subSite);
        return instance;
    }

    static ATTag getInstance() {
        return instance;
    }

    public void setLogDomain(String logDomain) {
        this.logDomain = logDomain;
    }

    public void setModeHttps(boolean modeHttps) {
        this.modeHttps = modeHttps;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
