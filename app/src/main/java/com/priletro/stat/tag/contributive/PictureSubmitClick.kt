/*
 * Singleton; each send() call reports tag "send_photo_c" through TagBase.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

internal object PictureSubmitClick : TagBase("send_photo_c")
