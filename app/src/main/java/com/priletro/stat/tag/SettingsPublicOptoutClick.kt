package com.priletro.stat.tag

/**
 * TagClick associated to the click on the "opt-out" button in Settings.
 */
internal object SettingsPublicOptoutClick : TagBase("settings_audience_optout_c")
