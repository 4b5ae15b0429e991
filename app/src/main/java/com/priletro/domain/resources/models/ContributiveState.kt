/*
 * Enumerates the five contributive states, from REFUSED through VALID to DELETED.
 */
package com.priletro.domain.resources.models

enum class ContributiveState {
    REFUSED,
    MODERATION_PENDING,
    ACCOUNT_PENDING,
    VALID,
    DELETED
}
