/*
 * The three values a Mention can hold in its type field.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

enum class MentionType {
    INDIVIDUAL,
    GENERIC,
    DOMICILIATION
}
