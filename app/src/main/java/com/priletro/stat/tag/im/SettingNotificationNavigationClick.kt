/*
 * Declares a single shared TagBase object fixed to the tag setting_notif_message_c.
 */
package com.priletro.stat.tag.im

import com.priletro.stat.tag.TagBase

object SettingNotificationNavigationClick : TagBase(
    tag = "setting_notif_message_c"
)
