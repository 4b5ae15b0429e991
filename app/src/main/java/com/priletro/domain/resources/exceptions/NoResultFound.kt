/*
 * Carries the search and request ids when a search returns nothing. Its hashCode depends only on
 * the inherited message, so the ids never change the hash.
 */
package com.priletro.domain.resources.exceptions

data class NoResultFound(val searchId: String, val requestId: String) : ResponseListException("No result were found") {
  override fun hashCode(): Int {
    return message.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    return false
  }
}
