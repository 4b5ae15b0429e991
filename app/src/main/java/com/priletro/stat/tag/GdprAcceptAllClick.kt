/*
 * Singleton tag handing TagBase the name "rgpd_consent_accept_all_c" unchanged.
 */
package com.priletro.stat.tag

object GdprAcceptAllClick : TagBase("rgpd_consent_accept_all_c")
