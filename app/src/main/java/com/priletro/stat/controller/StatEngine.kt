package com.priletro.stat.controller

import com.priletro.stat.context.StatContext

/**
 * An analytics SDK behind the stat controller.
 */
interface StatEngine {
    val id: String

    fun startEngine()

    fun send(tag: String, status: StatContext)
}
