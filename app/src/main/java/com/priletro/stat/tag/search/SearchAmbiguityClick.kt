/*
 * A ResponseRequestTagBase class, unlike most search tags here, with each instance built from
 * "ambiguity_where_select_c".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.ResponseRequestTagBase

internal class SearchAmbiguityClick : ResponseRequestTagBase(
    "ambiguity_where_select_c",
)
