/*
 * Singleton tag that sends with the TagBase name "rgpd_consent_d".
 */
package com.priletro.stat.tag

object GdprNoticeDisplay : TagBase("rgpd_consent_d")
