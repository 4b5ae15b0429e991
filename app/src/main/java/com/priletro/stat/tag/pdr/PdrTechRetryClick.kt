/*
 * Declares a ResponseRequestTagBase subclass that only passes the constant string
 * "pdr_tech_retry_c" to its parent.
 */
package com.priletro.stat.tag.pdr

import com.priletro.stat.tag.ResponseRequestTagBase

internal class PdrTechRetryClick : ResponseRequestTagBase(
    "pdr_tech_retry_c"
)
