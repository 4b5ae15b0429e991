package com.priletro.user_content.scenes.reviews.dialog

/**
 * How a picture submission ended: sent, or kept until the account is connected.
 */
enum class SendType {
    VALIDATED, NEED_CONNEXION
}
