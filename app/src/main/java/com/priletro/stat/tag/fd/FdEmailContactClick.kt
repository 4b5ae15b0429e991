package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_email_contact_c
 *
 */
class FdEmailContactClick : DetailedRequestTagBase("fd_email_contact_c")
