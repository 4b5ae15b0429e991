/*
 * Declares a single shared TagBase object fixed to the tag cancel_notif_message_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object CancelNotificationClick : TagBase(
    tag = "cancel_notif_message_c"
)
