/*
 * POI lookup failure with no fields; its message stays null.
 */
package com.priletro.domain.resources.exceptions

class PoiNotFoundException : GetPoiException()
