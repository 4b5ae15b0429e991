/*
 * Defines a DetailedRequestTagBase subclass that passes one fixed tag string to its base.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdValuationPropertyClick :
    DetailedRequestTagBase(
        tag = "fd_valuation_ property_externe_c"
    )
