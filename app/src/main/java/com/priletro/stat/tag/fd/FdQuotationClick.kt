package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_quotation_externe_c
 *
 */
class FdQuotationClick : DetailedRequestTagBase("fd_quotation_externe_c")
