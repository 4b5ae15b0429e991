/*
 * A ResponseRequestTagBase subclass with no body of its own; its only input is the constant
 * "inv_pdr_d".
 */
package com.priletro.stat.tag.pdr

import com.priletro.stat.tag.ResponseRequestTagBase

internal class InvPdrDisplay : ResponseRequestTagBase(
    "inv_pdr_d"
)
