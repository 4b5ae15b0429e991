/*
 * Declares a ResponseRequestTagBase subclass that only passes the constant string
 * "pdr_tech_cancel_c" to its parent.
 */
package com.priletro.stat.tag.pdr

import com.priletro.stat.tag.ResponseRequestTagBase

internal class PdrTechCancelClick : ResponseRequestTagBase(
    "pdr_tech_cancel_c"
)
