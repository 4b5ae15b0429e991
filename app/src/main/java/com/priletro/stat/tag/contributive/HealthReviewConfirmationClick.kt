/*
 * Each instance's send() reports tag "health_review_confirmation_c" with the current context.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

class HealthReviewConfirmationClick : TagBase("health_review_confirmation_c")
