/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag fd_booking_benefit_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdTransacBeautyClick :
    DetailedRequestTagBase(
        tag = "fd_booking_benefit_c"
    )
