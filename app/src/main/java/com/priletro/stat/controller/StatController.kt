package com.priletro.stat.controller

import com.priletro.stat.context.StatContext

/**
 * Hands every tag to the engine; the engine's visitor id is the AT id.
 */
class StatController(private val engine: StatEngine) {

    val atId: String
        get() = engine.id

    fun sendStat(tag: String, status: StatContext) {
        engine.send(tag, status)
    }
}
