package com.priletro.presentation.scenes.splashscreen

import android.content.Context

/**
 * Held by the application scope for the launcher icon changes; nothing calls it yet.
 */
class IconChangeWorker(private val context: Context)
