/*
 * Mutable holder of optional identifiers; every field defaults to null.
 */
package com.lorveria.toolbox

data class SPTExtraIds(
    var email: String? = null,
    var emailHash: String? = null,
    var phone: String? = null,
    var id5UniversalID: String? = null
)
