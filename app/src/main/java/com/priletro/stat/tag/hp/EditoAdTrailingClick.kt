/*
 * Defines a TagBase subclass fixed to the tag edito_2_bouton_2_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

class EditoAdTrailingClick : TagBase(
    tag = "edito_2_bouton_2_c"
)
