/*
 * Defines a TagBase subclass fixed to the tag hp_edito_auto_promo_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

class EditoAutoPromoClick : TagBase(
    tag = "hp_edito_auto_promo_c"
)
