/*
 * Lists the routes a ContributiveNavigation can request; NONE is its default, meaning no
 * navigation is asked for.
 */
package com.priletro.user_content.scenes.reviews

enum class ContributiveRoutes {
    NONE,
    CLOSE,
    CONNECT,
    PERSONAL_DATA,
    ACCOUNT_PENDING,
    VALID,
    ERROR_SUBMIT,
    ERROR_DUPLICATE,
    MULTI_PICTURE_PICKER,
    TAKE_PHOTO,
    PHOTO_PICKER_DIALOG,
    HIDE_DIALOG,
    PICTURE_SENDING,
    SEND_PICTURE_SUCCESS,
    MAIL,
    MEMORY_ERROR,
    EDIT_DESCRIPTION,
    WEBVIEW
}
