/*
 * Declares one shared TagBase object fixed to the tag banner_activation_notif_message_p.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationBannerNotificationDisplay : TagBase(
    tag = "banner_activation_notif_message_p"
)
