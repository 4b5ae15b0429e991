/*
 * A ResponseRequestTagBase subclass with no body of its own; its only input is the constant
 * "pdr_tech_d".
 */
package com.priletro.stat.tag.pdr

import com.priletro.stat.tag.ResponseRequestTagBase

internal class PdrTechDisplay : ResponseRequestTagBase(
    "pdr_tech_d"
)
