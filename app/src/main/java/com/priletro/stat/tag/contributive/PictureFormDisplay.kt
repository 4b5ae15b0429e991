/*
 * Singleton; send() reports tag "photo_form_d" with the injected StatSender's context.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

internal object PictureFormDisplay : TagBase("photo_form_d")
