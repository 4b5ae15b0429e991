package com.priletro.user_content.models

/**
 * A picture of the send-picture form: its Base64 file and its description, edited in place.
 */
data class Picture(val file: String, var title: String)
