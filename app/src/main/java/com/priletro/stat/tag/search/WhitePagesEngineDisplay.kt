/*
 * Declares a public singleton TagBase object built from the constant "searchengine_pb_d", with no
 * members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object WhitePagesEngineDisplay : TagBase("searchengine_pb_d")
