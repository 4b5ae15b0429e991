/*
 * Declares a single shared TagBase object fixed to the tag message_icon_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object MessagingIconClick : TagBase(
    tag = "message_icon_c"
)
