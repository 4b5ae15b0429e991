/*
 * Wraps a value and callback in a DetailedSheetNavigation and tryEmits it, returning whether the
 * flow accepted it.
 */
package com.priletro.presentation.scenes.detailedSheet

import kotlinx.coroutines.flow.MutableSharedFlow

fun MutableSharedFlow<DetailedSheetNavigation>.toRoute(value : Any = "",
                    callback: (Boolean) -> Unit = {}) = tryEmit(DetailedSheetNavigation(value = value, callback = callback))
