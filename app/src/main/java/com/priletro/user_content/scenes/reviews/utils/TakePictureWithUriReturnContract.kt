package com.priletro.user_content.scenes.reviews.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

/**
 * Launches the camera to write into a caller-given Uri. Returns whether the capture succeeded,
 * together with that Uri.
 */
class TakePictureWithUriReturnContract : ActivityResultContract<Uri, Pair<Boolean, Uri>>() {

    /**
     * A contract made again with its caller (process death, configuration change) has not seen
     * createIntent: the caller keeps this Uri in its saved state and sets it back.
     */
    var imageUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        // The Uri is kept here because the camera's result intent does not carry the output
        // location back.
        imageUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri> {
        // If the result is not OK, the Uri is still returned, but with false.
        return (resultCode == AppCompatActivity.RESULT_OK) to imageUri!!
    }

    /**
     * Returning null means the camera is always launched.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Uri
    ): SynchronousResult<Pair<Boolean, Uri>>? = null
}
