/*
 * Turns a loaded bitmap into a Base64 JPEG that fits the model's size limit and hands it to the
 * model. It narrows the bitmap to the maximum width, then re-encodes at falling quality. The
 * encoded bytes go into the shared image reference the caller holds. When no quality fits, or
 * memory runs out, the model's navigation is switched to the memory error route instead.
 */
package com.priletro.user_content.scenes.reviews.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priletro.user_content.scenes.reviews.ContributiveNavigation
import com.priletro.user_content.scenes.reviews.ContributiveRoutes

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * Target that scales and compresses a loaded picture, then adds it to the model as Base64.
 */
internal class CompressedPictureTarget(
    private val image: Ref.ObjectRef<ByteArray?>,
    private val model: SendPictureViewModel
) : CustomTarget<Bitmap>() {

    /**
     * Runs once the image loader delivers the bitmap.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            // The factor keeps the aspect ratio: a picture three times wider than the limit gets
            // factor 3, and both sides are divided by 3. Pictures at or under the limit keep their
            // size.
            val resizeFactor = if (resource.width > SendPictureViewModel.MAX_PICTURE_WITH) {
                resource.width / SendPictureViewModel.MAX_PICTURE_WITH
            } else {
                1f
            }
            val compressedBitmap = Bitmap.createScaledBitmap(
                resource,
                (resource.width / resizeFactor).toInt(),
                (resource.height / resizeFactor).toInt(),
                true
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality is lowered only after each attempt. Starting from 100, the attempts are 100,
            // 90 and so on down to 10. Quality 0 is never tried, because the loop exits once the
            // lowered value reaches 0.
            var quality = SendPictureViewModel.IMAGE_QUALITY_MAX
            // Lower the JPEG quality until the picture fits the size limit
            do {
                byteArrayOutputStream.reset()
                // Cleared first so the reference holds no stale bytes if compress throws.
                image.element = null
                compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
                image.element = byteArrayOutputStream.toByteArray()
                quality = (quality - 10)
                    .coerceAtLeast(0)
            } while ((image.element?.size ?: 0) > SendPictureViewModel.MAX_IMAGE_SIZE && quality > 0)
            // Checks the last and lowest-quality attempt; if it is still too large, no picture is
            // added.
            if ((image.element?.size ?: 0) > SendPictureViewModel.MAX_IMAGE_SIZE) {
                model._navigation.value = ContributiveNavigation(
                    route = ContributiveRoutes.MEMORY_ERROR
                )
            } else {
                // NO_WRAP keeps the Base64 text on one line with no line breaks.
                val encodedImage = Base64.encode(image.element!!, Base64.NO_WRAP)
                    .toString(Charsets.UTF_8)
                model.addPicture(encodedImage)
            }
            byteArrayOutputStream.reset()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError from scaling or compressing leads to the same error route as an
            // oversized picture.
            e.printStackTrace()
            model._navigation.value = ContributiveNavigation(
                route = ContributiveRoutes.MEMORY_ERROR
            )
        }
    }

    /**
     * Nothing here keeps the bitmap, so there is nothing to release when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
