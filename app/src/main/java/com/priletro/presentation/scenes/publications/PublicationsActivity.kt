/*
 * Shows the publications screen by inflating activity_publications; whatever that screen contains
 * is defined by the layout.
 */
package com.priletro.presentation.scenes.publications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.R

class PublicationsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_publications)
    }

}
