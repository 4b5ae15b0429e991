/*
 * Declares a public singleton TagBase object built from the constant "ambiguity_where_d", with no
 * members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object SearchAmbiguityDisplay : TagBase(
    "ambiguity_where_d",
)
