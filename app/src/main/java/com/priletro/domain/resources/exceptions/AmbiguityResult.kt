/*
 * Groups ambiguity candidates under one section label.
 */
package com.priletro.domain.resources.exceptions

data class AmbiguityResult(val sectionLabel: String, val items: List<AmbiguityItem>)
