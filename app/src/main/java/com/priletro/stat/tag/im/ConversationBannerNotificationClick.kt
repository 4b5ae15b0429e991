/*
 * Declares a single shared TagBase object fixed to the tag activate_notif_message_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationBannerNotificationClick : TagBase(
    tag = "activate_notif_message_c"
)
