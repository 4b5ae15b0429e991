/*
 * Declares one shared DetailedRequestTagBase object fixed to the tag fd_send_message_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.DetailedRequestTagBase

object ConversationSendMessageFdClick :
    DetailedRequestTagBase(
        tag = "fd_send_message_c"
    )
