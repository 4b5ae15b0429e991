/*
 * Declares a public singleton TagBase object built from the constant "manual_search_c", with no
 * members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object ManualSearchClick : TagBase(
    "manual_search_c",
)
