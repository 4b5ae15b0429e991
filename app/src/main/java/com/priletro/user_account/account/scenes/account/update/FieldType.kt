/*
 * Input kinds for form fields; moderation switches username to TEXT_READ.
 */
package com.priletro.user_account.account.scenes.account.update

enum class FieldType {
    CALENDAR,
    NUM,
    TEXT,
    TEXT_READ,
    TOGGLE,
}
