package com.priletro.domain.resources.models

/**
 * apiKey defaults to an empty string, so a Server can be built without one.
 */
data class Server(
    val label: String,  /** A friendly name or a short description that helps for differentiating some servers */
    val url: String,  /** The base url for communicating with the mobile server */
    val mediaUrl: String,
    val apiKey: String = "", /** specific Api Key to be used for the mobile server */
)
