/*
 * Declares a single shared TagBase object, module-internal, built from the constant
 * "searchengine_inv_d".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

internal object ReversedDirectorySearchDisplay : TagBase(
    "searchengine_inv_d",
)
