package com.priletro.stat.model

/**
 * A tag ready to send: the event name, its properties and its custom objects with their values.
 */
data class TagResult(
        val name: String,
        val data: TagProperties?,
        val customData: List<CustomObject>,
        val publishers: List<String>?)
