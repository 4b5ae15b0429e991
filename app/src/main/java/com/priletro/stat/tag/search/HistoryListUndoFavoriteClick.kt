/*
 * A TagBase class, not an object, so each use builds a new instance from
 * "undo_favorite_histobi_c".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

internal class HistoryListUndoFavoriteClick : TagBase(
    "undo_favorite_histobi_c",
)
