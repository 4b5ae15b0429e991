/*
 * Declares clipboard copying of text under a label, as a plain call and as a String extension.
 */
package com.priletro.domain.utils

interface ClipboardUtils {
    fun copyToClipboard(text: String, label: String)
    fun String.copyToClipBoard(label: String)
}
