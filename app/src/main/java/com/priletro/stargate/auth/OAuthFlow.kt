/*
 * Lists four OAuth flow kinds under lowercase constant names.
 */
package com.priletro.stargate.auth

enum class OAuthFlow {
    accessCode,
    implicit,
    password,
    application
}
