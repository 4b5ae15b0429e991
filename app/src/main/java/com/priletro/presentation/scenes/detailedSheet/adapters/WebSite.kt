/*
 * Information subtype for a website entry; its type is fully qualified because this class reuses
 * the name WebSite.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class WebSite(
    val type: com.priletro.domain.resources.models.WebSite.WebsiteType,
    val url: String,
    val name: String
) : Information()
