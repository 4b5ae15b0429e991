/*
 * Declares a singleton TagBase tag named undo_favorite_space_c, shared by all callers.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object UndoFavoriteSpaceClick : TagBase("undo_favorite_space_c")
