/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag parcourspro_slm_account_fd_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdSignUpProClick :
    DetailedRequestTagBase(
        tag = "parcourspro_slm_account_fd_c"
    )
