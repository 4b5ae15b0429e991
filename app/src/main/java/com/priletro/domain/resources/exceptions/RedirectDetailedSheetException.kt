/*
 * Detailed-sheet failure that carries epjPath for the caller to act on.
 */
package com.priletro.domain.resources.exceptions

class RedirectDetailedSheetException(val epjPath: String) : DetailedSheetException()
