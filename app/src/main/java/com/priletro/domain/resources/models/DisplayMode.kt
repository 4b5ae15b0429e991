/*
 * Lists the display modes; only SWITCH is defined.
 */
package com.priletro.domain.resources.models

enum class DisplayMode {
    SWITCH
}
