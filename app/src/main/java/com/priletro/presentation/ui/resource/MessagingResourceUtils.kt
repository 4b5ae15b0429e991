/*
 * Provides domain code with the draft prefix label, read from the context's string resources each
 * time it is accessed.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class MessagingResourceUtils(private val context: Context): StringResources.MessagingStrings {
    override val draftPrefix: String
        get() = context.getString(R.string.draft)
}
