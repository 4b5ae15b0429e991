/*
 * A navigation event: any value paired with a callback that receives a Boolean result.
 */
package com.priletro.presentation.utils

data class NavigateTo(val value: Any = "", val callback: (Boolean) -> Unit = {})
