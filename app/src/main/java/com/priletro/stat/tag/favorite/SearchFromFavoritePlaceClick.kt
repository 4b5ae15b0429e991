/*
 * Declares a singleton TagBase tag whose name is search_from_favorite_space_c.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object SearchFromFavoritePlaceClick : TagBase("search_from_favorite_space_c")
