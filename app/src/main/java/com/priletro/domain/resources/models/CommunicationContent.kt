/*
 * Headline, text, button label and URL, with an accessibility label that defaults to null.
 */
package com.priletro.domain.resources.models

data class CommunicationContent(
    val headline: String,
    val text: String,
    val buttonLabel: String,
    val accessibilityButtonLabel: String? = null,
    val url: String,
)
