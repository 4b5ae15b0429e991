package com.priletro.domain.resources.models

/**
 * What a history entry was searched as.
 */
enum class HistoryType {
    PRO, WHO_WHAT, PHONE, WHO, WHERE, USER_INPUT
}
