/*
 * A single shared TagBase instance with the fixed tag name "pages_blanches_engine_access_c".
 */
package com.priletro.stat.tag.lr

import com.priletro.stat.tag.TagBase

object PbLrSearchClick : TagBase("pages_blanches_engine_access_c")
