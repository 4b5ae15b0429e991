// Stand-in for the Piano Analytics SDK (not served by the registry): the members the app calls.
package io.piano.android.analytics

import android.content.Context
import io.piano.android.analytics.model.ContextProperty
import io.piano.android.analytics.model.Event
import java.util.UUID

/**
 * One instance, made by init. Sent events get the stored context properties that apply to them and
 * go to the event processor callback; nothing leaves the device.
 */
class PianoAnalytics private constructor(val configuration: Configuration) {

    val visitorId: String = UUID.randomUUID().toString()

    val contextPropertiesStorage = ContextPropertiesStorage()

    private var eventProcessorCallback: EventProcessorCallback? = null

    fun setEventProcessorCallback(callback: EventProcessorCallback) {
        eventProcessorCallback = callback
    }

    fun sendEvents(vararg events: Event) {
        val processed = events.map { event ->
            val extra = contextPropertiesStorage.propertiesFor(event.name)
            Event.Builder(event.name).properties(extra).properties(event.properties).build()
        }
        eventProcessorCallback?.onProcess(processed)
    }

    fun interface EventProcessorCallback {
        fun onProcess(events: List<Event>)
    }

    class ContextPropertiesStorage {
        private val items = mutableListOf<ContextProperty>()

        fun add(property: ContextProperty) {
            items += property
        }

        fun clear() {
            items.clear()
        }

        internal fun propertiesFor(eventName: String) =
            items.filter { it.events.isEmpty() || eventName in it.events }.flatMap { it.properties }
    }

    companion object {
        @Volatile
        private var instance: PianoAnalytics? = null

        @JvmStatic
        fun init(context: Context, configuration: Configuration): PianoAnalytics =
            PianoAnalytics(configuration).also { instance = it }

        @JvmStatic
        fun getInstance(): PianoAnalytics = checkNotNull(instance) { "PianoAnalytics is not initialized" }
    }
}
