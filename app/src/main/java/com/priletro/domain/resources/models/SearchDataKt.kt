/*
 * Holds the default result limit that SearchData uses, with its Java class name set to
 * SearchDataKt.
 */
@file:JvmName("SearchDataKt")

package com.priletro.domain.resources.models

const val MAX_SEARCH_RESULT = 15
