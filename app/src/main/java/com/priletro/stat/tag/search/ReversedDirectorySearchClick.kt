/*
 * Declares a single shared TagBase object, module-internal, built from the constant
 * "inverse_search_c".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

internal object ReversedDirectorySearchClick : TagBase(
    "inverse_search_c",
)
