/*
 * Single shared instance; each send() reports tag "confirm_review_c" via TagBase.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

internal object ReviewSubmitClick : TagBase("confirm_review_c")
