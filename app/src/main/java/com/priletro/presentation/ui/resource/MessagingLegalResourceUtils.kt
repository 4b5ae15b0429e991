/*
 * Exposes the messaging-legal link text to domain code, fetched from the context through a private
 * lookup on each access.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class MessagingLegalResourceUtils(private val context: Context): StringResources.MessagingLegalStrings {

    private fun getStringFormResId(resId: Int): String = context.getString(resId)
    override val knowMoreLink: String
        get() = getStringFormResId(R.string.messaging_legal_subtitle_link)
}
