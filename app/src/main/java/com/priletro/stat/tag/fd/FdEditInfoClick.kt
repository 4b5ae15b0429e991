package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * Click on the other information modifications section, displaying the contact form
 */
class FdEditInfoClick : DetailedRequestTagBase("fd_slm_edit_info_c")
