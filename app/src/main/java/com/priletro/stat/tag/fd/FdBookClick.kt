package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_book_c tag
 */
class FdBookClick : DetailedRequestTagBase("fd_book_c")
