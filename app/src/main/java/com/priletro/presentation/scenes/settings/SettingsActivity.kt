package com.priletro.presentation.scenes.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.R

/**
 * Hosts the settings graph (settings, about, dev settings, web view).
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
    }
}
