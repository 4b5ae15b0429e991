/*
 * Adapts a Kotlin function to a LiveData observer. Equality and hashing both come from the wrapped
 * function, so two observers wrapping the same function count as one.
 */
package com.priletro.user_content.scenes.reviews.dialog

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * An Observer inheritor that wraps a function using FunctionAdapter.
 */
internal class LiveDataObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any observer that also exposes a function delegate matches when its delegate equals this
     * one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
