/*
 * Declares a singleton TagBase tag named favorite_icon_c, shared by all callers.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object FavoriteIconClick : TagBase("favorite_icon_c")
