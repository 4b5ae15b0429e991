/*
 * Singleton search-list failure with a fixed message; as a data object, its toString is its name.
 */
package com.priletro.domain.resources.exceptions

data object NoInternetException : ResponseListException("internet problem occurred")
