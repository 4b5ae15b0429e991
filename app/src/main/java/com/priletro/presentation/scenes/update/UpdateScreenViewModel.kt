package com.priletro.presentation.scenes.update

import androidx.lifecycle.ViewModel

/**
 * The view model of the update screen (update_screen_fragment).
 */
class UpdateScreenViewModel : ViewModel()
