/*
 * Singleton tag passing "model_tag_type" straight to TagBase without overrides.
 */
package com.priletro.stat.tag

object ModelDisplayTag : TagBase("model_tag_type")
