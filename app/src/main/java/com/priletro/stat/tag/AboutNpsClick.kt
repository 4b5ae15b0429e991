/*
 * Singleton tag that sends under the TagBase name "nps_c" unchanged.
 */
package com.priletro.stat.tag

object AboutNpsClick : TagBase("nps_c")
