/*
 * Singleton tag whose only state is the TagBase name "consents_c".
 */
package com.priletro.stat.tag

object AboutConsentClick : TagBase("consents_c")
