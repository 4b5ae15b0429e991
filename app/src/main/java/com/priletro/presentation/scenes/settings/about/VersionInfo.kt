/*
 * Holds an app version name and its build type as two read-only strings.
 */
package com.priletro.presentation.scenes.settings.about

class VersionInfo(
    val versionName: String,
    val buildType: String
)
