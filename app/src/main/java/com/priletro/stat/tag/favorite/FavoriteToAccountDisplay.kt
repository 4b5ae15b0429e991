/*
 * Declares a singleton TagBase tag whose name is incentive_account_d.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object FavoriteToAccountDisplay : TagBase("incentive_account_d")
