/*
 * Singleton search-list failure with a fixed message about the defined zone.
 */
package com.priletro.domain.resources.exceptions

data object SearchHereNoResultFound : ResponseListException("No result in defined zone")
