/*
 * Declares a singleton TagBase tag whose name is incentive_create_account_c.
 */
package com.priletro.stat.tag.favorite

import com.priletro.stat.tag.TagBase

object FavoriteCreateAccountClick : TagBase("incentive_create_account_c")
