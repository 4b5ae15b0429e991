/*
 * Declares a singleton TagBase tag whose name is incentive_later_create_account_c.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object FavoriteLaterClick : TagBase("incentive_later_create_account_c")
