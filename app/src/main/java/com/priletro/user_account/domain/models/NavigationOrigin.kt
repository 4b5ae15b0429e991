package com.priletro.user_account.domain.models

/**
 * The screen flow the sign-in was opened from; value is the path segment of the contribution redirect uri.
 */
enum class NavigationOrigin(val value: String) {
    MAIN("main"),
    LEAVE_REVIEW("leave_review"),
    SEND_PICTURE("send_picture"),
}
