package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_review_sortby_note_c
 *
 */
class FdReviewSortbyNoteClick : DetailedRequestTagBase("fd_review_sortby_note_c")
