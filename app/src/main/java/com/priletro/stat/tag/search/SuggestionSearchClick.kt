/*
 * Declares a public singleton TagBase object built from the constant "suggestion_search_c", with
 * no members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object SuggestionSearchClick : TagBase(
    "suggestion_search_c",
)
