/*
 * Holds an id and its ContributiveState for a sent picture.
 */
package com.priletro.domain.resources.models

data class SendPictureResponse(
    val id: String,
    val state: ContributiveState
)
