/*
 * Maps each vertical to a string code; only RESTAURANT's code, RESTO, differs from its constant
 * name.
 */
package com.priletro.domain.resources.models

enum class ProVerticalTransactionalStats(val proVerticalType: String) {
    RESTAURANT("RESTO"),
    OTHER("OTHER"),
    SANTE("SANTE"),
    BEAUTE("BEAUTE"),
    NONE("NONE")
}
