/*
 * Declares a fixed set of three ad kinds as enum constants.
 */
package com.priletro.presentation.scenes.adview

enum class AdType {
    PRO,
    PB,
    INV
}
