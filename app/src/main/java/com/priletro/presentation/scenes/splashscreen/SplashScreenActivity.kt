package com.priletro.presentation.scenes.splashscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.databinding.SplashScreenActivityBinding

/**
 * The launcher activity: its navigation host starts on the splash screen fragment.
 */
class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SplashScreenActivityBinding.inflate(layoutInflater).root)
    }
}
