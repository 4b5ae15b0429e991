/*
 * Puts plain text on the system clipboard through the ClipboardManager looked up from the injected
 * Context. copyToClipboard forwards to the String extension.
 */
package com.priletro.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

import com.priletro.domain.utils.ClipboardUtils

class ClipboardUtilsImpl(
    private val context: Context
) : ClipboardUtils {
    override fun String.copyToClipBoard(label: String) {
        // If getSystemService returns null, nothing is copied and no error is raised.
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
            ?.setPrimaryClip(
                ClipData.newPlainText(label, this)
            )
    }

    override fun copyToClipboard(text: String, label: String) {
        text.copyToClipBoard(label)
    }
}
