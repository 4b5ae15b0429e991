package com.priletro.user_auth.error

/**
 * A failed exchange with the sign-in server: [title] names the step, the message holds the
 * server's error details.
 */
class ServerCommunicationException(
    val title: String,
    message: String,
) : Exception("$title : $message")
