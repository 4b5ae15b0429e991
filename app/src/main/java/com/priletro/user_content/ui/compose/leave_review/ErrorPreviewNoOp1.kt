/*
 * Provides an empty zero-argument callback that does nothing when invoked.
 */
package com.priletro.user_content.ui.compose.leave_review

val errorPreviewNoOp: () -> Unit = {}
