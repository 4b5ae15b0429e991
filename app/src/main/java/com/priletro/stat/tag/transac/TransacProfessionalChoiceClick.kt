package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * A professional is chosen for the appointment.
 */
class TransacProfessionalChoiceClick : TagBase(
    tag = "transac_professional_choice_c"
)
