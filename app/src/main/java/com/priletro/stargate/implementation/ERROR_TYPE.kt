/*
 * Error categories whose names become messages of failure throwables.
 */
package com.priletro.stargate.implementation

internal enum class ERROR_TYPE {
    UNAUTHORIZED,
    FORBIDDEN,
    BUSINESS,
    TECHNICAL,
    CONFLICT,
    NO_CAUSE,
    CODE_NO_RESULT_FOUND,
    CLOUDFLARE
}
