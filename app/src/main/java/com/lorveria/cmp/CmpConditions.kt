package com.lorveria.cmp

import android.content.Context
import com.lorveria.cmp.model.CmpData
import com.lorveria.cmp.model.ConsentConfig
import java.util.concurrent.TimeUnit

/**
 * When the CMP configuration may be fetched and when the consent page is a new one.
 */
internal class CmpConditions {
    companion object {
        private val RETRY_AFTER_FAILURE_MS = TimeUnit.HOURS.toMillis(1)

        /**
         * False for an hour after a failed configuration request.
         */
        @JvmOverloads
        fun canFetchConfig(context: Context, now: Long = System.currentTimeMillis()): Boolean =
            now - CmpStorage.getConfigFailureTime(context) > RETRY_AFTER_FAILURE_MS

        /**
         * True when the server's consent page is not the one the user last answered.
         */
        @JvmStatic
        fun hasConsentPageIdChanged(cmpConfig: ConsentConfig?, cmpData: CmpData): Boolean =
            (cmpConfig?.consentPageId ?: "") != (cmpData.consentPageId ?: "")
    }
}
