package com.priletro.presentation.scenes.slideshow

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.R

/**
 * Plays a video of the slideshow (video_player_activity), from the url it is started with.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_player_activity)
        findViewById<VideoView>(R.id.video_view)?.apply {
            setMediaController(MediaController(this@VideoPlayerActivity).also { it.setAnchorView(this) })
            setVideoURI(Uri.parse(intent.getStringExtra("url").orEmpty()))
            start()
        }
    }
}
