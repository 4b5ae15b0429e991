// Stand-in for the Piano Analytics SDK (not served by the registry): the members the app calls.
package io.piano.android.analytics.model

class Event private constructor(val name: String, val properties: List<Property>) {

    class Builder(private val name: String) {
        private val properties = mutableListOf<Property>()

        fun properties(vararg items: Property) = apply { properties += items }
        fun properties(items: Collection<Property>) = apply { properties += items }
        fun build() = Event(name, properties.toList())
    }
}
