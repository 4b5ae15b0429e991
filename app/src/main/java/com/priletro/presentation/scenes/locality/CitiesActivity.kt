package com.priletro.presentation.scenes.locality

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.databinding.CityActivityBinding

/**
 * Hosts the city list and the city search (the cities graph of city_activity's entry point).
 */
class CitiesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CityActivityBinding.inflate(layoutInflater).root)
    }
}
