package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_photo_report_abuse_c
 *
 */
class FdPhotoReportAbuseClick : DetailedRequestTagBase("fd_photo_report_abuse_c")
