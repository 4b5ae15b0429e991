/*
 * Declares a single shared TagBase object fixed to the tag list_send_message_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationItemClick : TagBase(
    tag = "list_send_message_c"
)
