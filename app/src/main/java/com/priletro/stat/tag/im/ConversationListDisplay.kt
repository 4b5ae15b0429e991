/*
 * Declares a single shared TagBase object fixed to the tag message_list_d.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationListDisplay : TagBase(
    tag = "message_list_d"
)
