/*
 * Holds a callback that does nothing and is visible only inside this file.
 */
package com.priletro.user_content.ui.compose.leave_review

private val errorPreviewNoOpCallback: () -> Unit = {}
