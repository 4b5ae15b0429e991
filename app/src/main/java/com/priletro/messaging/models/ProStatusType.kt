package com.priletro.messaging.models

/**
 * The instant messaging status of a professional, as the messaging server sends it.
 */
enum class ProStatusType {
    ACTIVE,
    INACTIVE
}
