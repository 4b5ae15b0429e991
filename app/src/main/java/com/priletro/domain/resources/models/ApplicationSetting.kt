package com.priletro.domain.resources.models

/**
 * The information associated to the application settings
 *
 * @property key the key associated to a setting.
 * @property isActivated specifies if a setting is activated.
 */
class ApplicationSetting(val key: String, val isActivated: Boolean)
