package com.priletro.presentation.scenes.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.R

/**
 * Hosts the update screen (update_screen_navigation) when this version must be updated.
 */
class UpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_screen_activity)
    }
}
