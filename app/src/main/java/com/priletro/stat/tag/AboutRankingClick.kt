/*
 * Singleton tag giving TagBase the name "refer_pj_c", nothing overridden.
 */
package com.priletro.stat.tag

object AboutRankingClick : TagBase("refer_pj_c")
