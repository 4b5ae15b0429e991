/*
 * configure(status) writes this configurator's one name/value pair into the given StatContext.
 */
package com.priletro.stat.context

abstract class ParameterConfigurator (private val name: String, private val value: String?) : ContextConfigurator() {
    override fun configure(status: StatContext) {
        status.putVariable(name, value)
    }
}
