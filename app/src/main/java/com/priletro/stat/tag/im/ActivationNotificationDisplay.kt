/*
 * Declares one shared TagBase object fixed to the tag popin_incentive_notif_message_p.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ActivationNotificationDisplay : TagBase(
    tag = "popin_incentive_notif_message_p"
)
