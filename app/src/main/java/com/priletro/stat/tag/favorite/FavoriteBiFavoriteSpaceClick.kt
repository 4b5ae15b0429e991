/*
 * Declares a singleton TagBase tag named favorite_bi_c, shared by all callers.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object FavoriteBiFavoriteSpaceClick : TagBase("favorite_bi_c")
