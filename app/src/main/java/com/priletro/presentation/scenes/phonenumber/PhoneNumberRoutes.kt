/*
 * Lists the routes a PhoneNumberNavigation can carry; NONE is the default route in that class.
 */
package com.priletro.presentation.scenes.phonenumber

enum class PhoneNumberRoutes {
    NONE,
    CLOSE,
    CALL,
    WEBVIEW
}
