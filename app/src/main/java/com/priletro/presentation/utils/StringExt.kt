package com.priletro.presentation.utils

/**
 * The text cut to [maxLength] characters, its end replaced by an ellipsis ("Brasserie du P…").
 */
fun String.ellipsize(maxLength: Int): String =
    if (length <= maxLength) this else take(maxLength - 1).trimEnd() + "…"
