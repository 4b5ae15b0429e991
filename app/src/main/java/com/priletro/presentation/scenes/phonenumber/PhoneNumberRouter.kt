/*
 * Declares the navigation actions the phone number screen can request: placing a call, opening a
 * web page, and hiding itself.
 */
package com.priletro.presentation.scenes.phonenumber

interface PhoneNumberRouter {
    fun toCall(phoneNumber: String)
    fun toWebView(url: String)
    fun hide()
}
