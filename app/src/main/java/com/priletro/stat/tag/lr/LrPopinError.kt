/*
 * Sends the "popin_error_lr_d" tag after it writes the HTTP code and the path into the context. A
 * NoSuchElementException thrown by the parent send is logged as a warning and is not rethrown.
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.ResponseRequestTagBase
import java.util.NoSuchElementException
import timber.log.Timber

class LrPopinError(
    private val httpCode: Int?,
    private val path: String?
) : ResponseRequestTagBase("popin_error_lr_d") {

    override fun sendWithContext(localStatus: StatContext) {
        // Kotlin's nullable toString turns a null httpCode into the text "null".
        localStatus.putVariable(HTTP_CODE, httpCode.toString())
        localStatus.putVariable(PATH, path)
        try {
            super.sendWithContext(localStatus)
        } catch (e: NoSuchElementException) {
            Timber.w(e, "[Piano] ${e.localizedMessage} ")
        }
    }

    companion object {
        private const val HTTP_CODE = "#HTTP_CODE#"
        private const val PATH = "#PATH#"
    }
}
