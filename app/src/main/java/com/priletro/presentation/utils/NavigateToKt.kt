/*
 * Emits a NavigateTo event without suspending. tryEmit returns false when the flow's buffer is
 * full.
 */
@file:JvmName("NavigateToKt")

package com.priletro.presentation.utils

import kotlinx.coroutines.flow.MutableSharedFlow

fun MutableSharedFlow<NavigateTo>.toRoute(value: Any = "", callback: (Boolean) -> Unit = {}) = tryEmit(NavigateTo(value, callback))
