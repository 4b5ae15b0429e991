package com.priletro.stat.model

/**
 * The list of At.json a tag is found in: clics, events or pages; NONE when it is in none of them.
 */
enum class TagType {
    CLICK,
    EVENT,
    DISPLAY,
    NONE
}
