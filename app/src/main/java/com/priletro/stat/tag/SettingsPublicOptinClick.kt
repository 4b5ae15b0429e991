/*
 * Singleton tag handing TagBase the fixed name "settings_audience_optin_c".
 */
package com.priletro.stat.tag

object SettingsPublicOptinClick : TagBase("settings_audience_optin_c")
