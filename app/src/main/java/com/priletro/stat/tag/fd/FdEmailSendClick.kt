package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_email_send_c
 *
 */
class FdEmailSendClick : DetailedRequestTagBase("fd_email_send_c")
