/*
 * Declares a public singleton TagBase object built from the constant "delete_historic_search_c",
 * with no members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object DeleteHistoricSearchClick : TagBase(
    "delete_historic_search_c",
)
