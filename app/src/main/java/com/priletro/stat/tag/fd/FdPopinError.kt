/*
 * Sends the popin_error_fd_d tag with an optional HTTP code and path as context variables, and
 * turns one kind of send failure into a logged warning.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.DetailedRequestTagBase

import java.util.NoSuchElementException

import timber.log.Timber

/**
 * popin_error_fd_d
 *
 */
class FdPopinError(
    private val httpCode: Int? = null,
    private val path: String? = null
) :
    DetailedRequestTagBase("popin_error_fd_d") {

    companion object {
        private const val HTTP_CODE = "#HTTP_CODE#"
        private const val PATH = "#PATH#"
    }

    override fun sendWithContext(localStatus: StatContext) {
        // A null code is stored as the text "null", because Int?.toString() never returns null.
        localStatus.putVariable(HTTP_CODE, httpCode.toString())
        localStatus.putVariable(PATH, path)
        try {
            super.sendWithContext(localStatus)
        } catch (e: NoSuchElementException) {
            Timber.w(e, "[Piano] ${e.localizedMessage} ")
        }
    }
}
