/*
 * Contract for objects that produce a string from configure and return a name paired with a
 * delegate from provideCallback.
 */
package com.priletro.stat.context

interface ContextDelegate {
    fun configure(): String
    fun provideCallback(): Pair<String, ContextDelegate>
}
