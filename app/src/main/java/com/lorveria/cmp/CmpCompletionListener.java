package com.lorveria.cmp;

import android.content.Context;

/**
 * Told by CmpManager when a consent page session ends or changes the consents.
 */
public interface CmpCompletionListener {
    void onCompletion(Context context);

    void onConsentsUpdated(Context context, boolean isSettingCmpPage);
}
