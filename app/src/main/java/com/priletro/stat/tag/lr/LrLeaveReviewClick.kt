/*
 * Builds the "add_review_lrbi_c" ResponseProContent tag from the given business-card metadata.
 */
package com.priletro.stat.tag.lr

import com.priletro.domain.resources.models.BusinessCardStatMetaData

class LrLeaveReviewClick(statMetaData: BusinessCardStatMetaData) : ResponseProContent("add_review_lrbi_c", statMetaData)
