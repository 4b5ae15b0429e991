package com.priletro.domain.resources.exceptions

/**
 * A pro content list needs at least two results to be shown.
 */
data object LessThan2ResultsException : ResponseListException("Less than 2 results")
