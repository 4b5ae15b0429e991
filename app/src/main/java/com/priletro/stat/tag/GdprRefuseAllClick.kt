/*
 * Singleton tag built on TagBase named "rgpd_consent_refuse_all_c", nothing overridden.
 */
package com.priletro.stat.tag

object GdprRefuseAllClick : TagBase("rgpd_consent_refuse_all_c")
