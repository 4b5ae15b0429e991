package com.priletro.domain.resources.exceptions

/**
 * Why a search gave no list of results.
 */
abstract class ResponseListException(message: String) : Exception(message)
