/*
 * Keeps a file-private callback that ignores every call and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private val errorPreviewNoOpCallback2: () -> Unit = {}
