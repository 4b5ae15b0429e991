/*
 * Each send() on an instance reports "review_form_d" with current context.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

class ReviewFormDisplay : TagBase("review_form_d")
