/*
 * Declares four action kinds for the stat model, in alphabetical order.
 */
package com.priletro.stat.model

enum class Action {
    Navigate,
    Publisher,
    Screen,
    Touch
}
