/*
 * An enum with one constant, CLICRDV, whose ordinal is 0.
 */
package com.priletro.transac.presentation.models

enum class Partner {
    CLICRDV
}
