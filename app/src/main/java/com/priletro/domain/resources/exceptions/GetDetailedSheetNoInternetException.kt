/*
 * Detailed-sheet failure with no fields; its message stays null.
 */
package com.priletro.domain.resources.exceptions

class GetDetailedSheetNoInternetException : DetailedSheetException()
