package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The chosen professional cannot take the appointment.
 */
class TransacProfessionalChoiceErrorDisplay : TagBase(
    tag = "transac_professional_choice_error_d"
)
