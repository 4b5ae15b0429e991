/*
 * Declares a singleton DetailedRequestTagBase tag named add_favorite_c, shared by all callers.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.DetailedRequestTagBase

object AddFavoriteClick : DetailedRequestTagBase("add_favorite_c")
