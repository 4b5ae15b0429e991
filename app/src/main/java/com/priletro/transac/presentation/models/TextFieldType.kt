/*
 * Input kinds; TextFieldModel checks SIMPLE and INTEGER.
 */
package com.priletro.transac.presentation.models

enum class TextFieldType {
    SIMPLE, INTEGER, TEXT
}
