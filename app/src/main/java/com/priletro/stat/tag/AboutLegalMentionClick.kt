/*
 * Singleton tag passing "editorial_charter_c" to TagBase, with no overridden behaviour.
 */
package com.priletro.stat.tag

object AboutLegalMentionClick : TagBase("editorial_charter_c")
