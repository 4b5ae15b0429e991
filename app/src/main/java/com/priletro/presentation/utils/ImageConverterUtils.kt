/*
 * Loads an image by URL through Glide, center-cropped to 500 by 300 pixels, and re-encodes it as
 * JPEG bytes for the domain ImageConverter contract. The Glide future blocks while it waits, so
 * the work runs on the IO dispatcher and callers suspend instead of blocking their own thread.
 */
package com.priletro.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.priletro.domain.utils.ImageConverter
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageConverterUtils(
    private val context: Context
) : ImageConverter {

    override suspend fun toArrayByte(url: String): ByteArray =
        withContext(Dispatchers.IO) {
            var image: ByteArray? = null

            val bitmapFuture = Glide
                .with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .override(IMAGE_WIDTH, IMAGE_HEIGHT)
                .submit()

            // A failed load returns an empty array instead of throwing. Only ExecutionException is
            // caught, so other exceptions from get() still propagate.
            try {
                val bitmap: Bitmap = bitmapFuture.get()
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, stream)
                image = stream.toByteArray()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            image ?: ByteArray(0)
        }


    companion object {
        const val IMAGE_WIDTH = 500
        const val IMAGE_HEIGHT = 300
        /**
         * 100 is the top of the 0 to 100 JPEG quality range.
         */
        const val IMAGE_QUALITY = 100
    }
}
