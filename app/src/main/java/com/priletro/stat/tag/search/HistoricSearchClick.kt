/*
 * Declares a public singleton TagBase object built from the constant "historic_search_c", with no
 * members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object HistoricSearchClick : TagBase(
    "historic_search_c",
)
