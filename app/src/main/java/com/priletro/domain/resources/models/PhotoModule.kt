/*
 * Immutable value pairing a Media with codeEtab, an activity code and label, and user and pro
 * display names.
 */
package com.priletro.domain.resources.models

data class PhotoModule(
    val media: Media,
    val codeEtab: String,
    val codeActivity: String,
    val labelActivity: String,
    val userName: String,
    val userNameAvatar: String,
    val proName: String,
)
