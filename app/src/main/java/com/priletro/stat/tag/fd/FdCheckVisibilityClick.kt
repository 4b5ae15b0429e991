/*
 * Declares a DetailedRequestTagBase tag class named parcourspro_slc_visibility_fd_c, which is a
 * class rather than a singleton.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdCheckVisibilityClick : DetailedRequestTagBase("parcourspro_slc_visibility_fd_c")
