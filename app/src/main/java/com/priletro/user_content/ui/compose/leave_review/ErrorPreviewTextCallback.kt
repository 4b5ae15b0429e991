/*
 * Keeps a file-private text callback that discards whatever string it receives.
 */
package com.priletro.user_content.ui.compose.leave_review

private val errorPreviewTextCallback: (String) -> Unit = {}
