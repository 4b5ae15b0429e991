/*
 * Sends tag "health_review_form_d" and also stores it in variable "#ID_TAG#".
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

class HealthReviewFormDisplay : TagBase("health_review_form_d")
