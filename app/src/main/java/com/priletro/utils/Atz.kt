/*
 * Holds two nullable strings, both defaulting to null, and is Serializable.
 */
package com.priletro.utils

import java.io.Serializable

data class Atz(val w: String? = null, val h: String? = null): Serializable
