/*
 * Declares a singleton DetailedRequestTagBase tag named undo_favorite_c, shared by all callers.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.DetailedRequestTagBase

object UndoFavoriteClick : DetailedRequestTagBase("undo_favorite_c")
