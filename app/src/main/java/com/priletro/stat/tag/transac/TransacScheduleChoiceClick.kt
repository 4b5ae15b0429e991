package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * A time slot is chosen.
 */
class TransacScheduleChoiceClick : TagBase(
    tag = "transac_schedule_choice_c"
)
