/*
 * Declares a single shared TagBase object fixed to the tag message_icon_p.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationUnreadMessagesBadgeDisplay : TagBase(
    tag = "message_icon_p"
)
