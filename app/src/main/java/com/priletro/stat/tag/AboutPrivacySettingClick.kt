/*
 * Singleton tag built on TagBase with the fixed name "privacy_settings_c".
 */
package com.priletro.stat.tag

object AboutPrivacySettingClick : TagBase("privacy_settings_c")
