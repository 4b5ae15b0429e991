package com.priletro.domain.resources.models

/**
 * A service the establishment offers; prices are in cents and may be missing.
 */
data class Intervention(
    val id: String,
    val parentId: String?,
    val label: String?,
    val description: String?,
    val price: Int?,
    val discount: Int,
    val duration: Int,
    val reducedPrice: Int?,
    val codeEtab: String,
    val proName: String,
    val proAddress: String
)
