/*
 * Declares a suspending conversion of an image URL into a byte array.
 */
package com.priletro.domain.utils

interface ImageConverter {
    suspend fun toArrayByte(url: String): ByteArray
}
