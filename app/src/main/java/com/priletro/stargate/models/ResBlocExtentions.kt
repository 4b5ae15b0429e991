/*
 * Null-safe Bloc lookups returning the first place, first activity or first place's codeEtab, else
 * null.
 */
package com.priletro.stargate.models

fun Bloc?.extractFirstPlace(): Place? {
    return this?.place?.firstOrNull()
}

fun Bloc?.extractMainActivity(): Act? {
    return this?.act?.firstOrNull()
}

fun Bloc?.extractCodeEtab(): String? {
    return this?.extractFirstPlace()?.codeEtab
}
