/*
 * A ResponseRequestTagBase subclass with no body of its own; its only input is the constant
 * "pdr_modify_c".
 */
package com.priletro.stat.tag.pdr

import com.priletro.stat.tag.ResponseRequestTagBase

internal class PdrModifyClick : ResponseRequestTagBase(
    "pdr_modify_c"
)
