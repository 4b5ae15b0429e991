package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_review_report_abuse_c
 *
 */
class FdReviewReportAbuseClick : DetailedRequestTagBase("fd_review_report_abuse_c")
