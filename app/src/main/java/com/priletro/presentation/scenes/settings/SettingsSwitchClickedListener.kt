package com.priletro.presentation.scenes.settings

import androidx.databinding.BindingAdapter
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Told the switch's new state when the user taps a settings switch.
 */
fun interface SettingsSwitchClickedListener {
    fun onCLick(checked: Boolean)
}

object SettingsBindingAdapters {

    /** A tap (not a state set by the screen) tells the listener the switch's new state. */
    @JvmStatic
    @BindingAdapter("onSwitchClicked")
    fun onSwitchClicked(switch: SwitchMaterial, listener: SettingsSwitchClickedListener?) {
        switch.setOnClickListener { listener?.onCLick(switch.isChecked) }
    }
}
