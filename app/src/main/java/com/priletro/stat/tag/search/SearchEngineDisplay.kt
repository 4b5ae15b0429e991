/*
 * Declares a public singleton TagBase object built from the constant "searchengine_d", with no
 * members of its own.
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

object SearchEngineDisplay : TagBase("searchengine_d")
