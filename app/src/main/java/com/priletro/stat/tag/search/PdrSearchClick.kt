/*
 * Declares a public singleton TagBase object built from the constant "pdr_open_searchengine_c",
 * with no members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object PdrSearchClick : TagBase(
    "pdr_open_searchengine_c",
)
