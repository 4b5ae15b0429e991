/*
 * A TagBase class, not an object, so each use builds a new instance from "add_favorite_histobi_c".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

internal class HistoryListAddFavoriteClick : TagBase(
    "add_favorite_histobi_c",
)
