/*
 * Singleton tag that hands TagBase the fixed name "terms_of_use_c".
 */
package com.priletro.stat.tag

object AboutCguClick : TagBase("terms_of_use_c")
