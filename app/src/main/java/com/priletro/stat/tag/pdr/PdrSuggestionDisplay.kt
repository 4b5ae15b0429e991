/*
 * Declares a ResponseRequestTagBase subclass that only passes the constant string
 * "pdr_suggestion_d" to its parent.
 */
package com.priletro.stat.tag.pdr

import com.priletro.stat.tag.ResponseRequestTagBase

internal class PdrSuggestionDisplay : ResponseRequestTagBase(
    "pdr_suggestion_d"
)
