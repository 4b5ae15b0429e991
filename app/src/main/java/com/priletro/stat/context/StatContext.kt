package com.priletro.stat.context

import java.util.concurrent.ConcurrentHashMap

/**
 * Context holds a map of variables which values may change depending on application state
 *
 * Example:
 * val statContext(...)
 * statContext.putVariable("age", "20")
 *
 * then
 *
 * statContext.getVariable("age") => "20"
 *
 * Clone :
 * val otherContext = statContext.cloneContext()
 * then otherContext contains the same values than statContext
 *
 * You can put if any value if any variable, changing the previously put value if any
 */
class StatContext(val variableCallbacks: Map<String, ContextDelegate>) {
    /**
     * ConcurrentHashMap rejects null values, which is why putVariable maps null to an empty
     * string.
     */
    private var _variables = ConcurrentHashMap<String, String>()
    val variables: Map<String, String>
        get() = HashMap(_variables)

    companion object {
        private const val EMPTY_VALUE = ""
    }

    fun cloneContext(): StatContext {
        return StatContext(variableCallbacks, this)
    }

    fun clone(): StatContext = cloneContext()

    private constructor(callbacks: Map<String, ContextDelegate>, statContext: StatContext) : this(callbacks) {
        // The values are copied so the clone and its source change independently, while the
        // callbacks stay shared.
        this._variables = ConcurrentHashMap(statContext._variables)
    }

    fun putVariable(name: String, value: String?) {
        _variables[name] = value ?: EMPTY_VALUE
    }

    // Stored value first, then the callback result (cached), then the default or a "MISS" marker
    fun getVariable(name: String, default: String? = null): String? = when {
        _variables.containsKey(name) -> _variables[name]
        variableCallbacks.containsKey(name) -> {
            // A null callback result is cached as "", so later reads return "" without calling the
            // callback again.
            val variable = variableCallbacks[name]?.configure()
            putVariable(name, variable)

            variable
        }
        // With no stored value, no callback and no default, the name "age" yields "MISSage".
        default == null -> "MISS$name"
        else -> default
    }
}
