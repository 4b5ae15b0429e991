/*
 * Sealed root of POI lookup failures; its subclasses must share its package and module.
 */
package com.priletro.domain.resources.exceptions

sealed class GetPoiException : Exception()
