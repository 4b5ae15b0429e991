/*
 * Singleton tag whose TagBase name is "settings_audience_d", nothing overridden.
 */
package com.priletro.stat.tag

object SettingsDisplay : TagBase("settings_audience_d")
