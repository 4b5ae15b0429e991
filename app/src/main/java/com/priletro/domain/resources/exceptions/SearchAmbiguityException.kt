/*
 * Search-list failure that carries the query, request id and ambiguity sections, with a fixed
 * message.
 */
package com.priletro.domain.resources.exceptions

data class SearchAmbiguityException(
  val query: String,
  val requestId: String,
  val items: List<AmbiguityResult>
) : ResponseListException("Search Ambiguity")
