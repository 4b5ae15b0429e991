/*
 * Declares a singleton TagBase tag named fd_review_answer_c, shared by all callers.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.TagBase

object FdReviewAnswerClick : TagBase("fd_review_answer_c")
