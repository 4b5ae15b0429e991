/*
 * Saves SPTExtraIds as JSON under one preference key and reads it back, giving a new default
 * SPTExtraIds when the lookup returns null.
 */
package com.lorveria.device

import android.content.Context
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.toolbox.SPTExtraIds

object ExtraIdsStore {

    @JvmStatic
    fun saveExtraIds(context: Context, ids: SPTExtraIds) {
        SharedPrefHelper.putObjectAsJson(context, "SPT_EXTRA_IDS", ids)
    }

    @JvmStatic
    fun loadExtraIds(context: Context): SPTExtraIds {
        return SharedPrefHelper.getObject(context, "SPT_EXTRA_IDS", SPTExtraIds::class.java) ?: SPTExtraIds()
    }
}
