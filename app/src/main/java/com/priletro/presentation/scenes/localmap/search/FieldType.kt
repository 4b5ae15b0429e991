package com.priletro.presentation.scenes.localmap.search

/**
 * The search form's two input fields.
 */
enum class FieldType {
    WHAT_FIELD,
    WHERE_FIELD,
}
