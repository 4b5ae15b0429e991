/*
 * Sends tag "review_confirmation_d" and also stores it in variable "#ID_TAG#".
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

class ReviewConfirmationDisplay : TagBase("review_confirmation_d")
