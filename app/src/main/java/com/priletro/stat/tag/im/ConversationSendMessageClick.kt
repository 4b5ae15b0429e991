/*
 * Declares a single shared TagBase object fixed to the tag conf_send_message_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object ConversationSendMessageClick : TagBase(
    tag = "conf_send_message_c"
)
