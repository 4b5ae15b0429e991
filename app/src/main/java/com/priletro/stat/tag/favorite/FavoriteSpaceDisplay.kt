/*
 * Declares a singleton TagBase tag named favorite_space_d, shared by all callers.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object FavoriteSpaceDisplay : TagBase("favorite_space_d")
