package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/*
    stat accessibilité FD
 */
class FdAccessibilityWebsiteClick : DetailedRequestTagBase("fd_accessibility_c")
