/*
 * Declares a single shared TagBase object fixed to the tag message_conversation_d.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationDisplay : TagBase(
    tag = "message_conversation_d"
)
