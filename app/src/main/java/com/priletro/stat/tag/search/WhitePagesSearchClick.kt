/*
 * Declares a public singleton TagBase object built from the constant "pages_blanches_search_c",
 * with no members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object WhitePagesSearchClick : TagBase(
    "pages_blanches_search_c",
)
