/*
 * Detailed-sheet failure whose message comes from the overriding property, since the sealed parent
 * takes none.
 */
package com.priletro.domain.resources.exceptions

class GetDetailedSheetException(override val message: String) : DetailedSheetException()
