/*
 * Each instance's send() reports tag "review_confirmation_c" with the current context.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

class ReviewConfirmationClick : TagBase("review_confirmation_c")
