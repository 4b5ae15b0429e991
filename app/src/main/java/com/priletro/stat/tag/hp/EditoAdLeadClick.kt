/*
 * Defines a TagBase subclass fixed to the tag edito_2_bouton_1_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

class EditoAdLeadClick : TagBase(
    tag = "edito_2_bouton_1_c"
)
