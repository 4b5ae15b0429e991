/*
 * Singleton tag registered with TagBase under the name "privacy_protection_c".
 */
package com.priletro.stat.tag

object AboutPrivacyProtectionClick : TagBase("privacy_protection_c")
