/*
 * Builds a TrackEvent by name; put adds a field and returns this for chaining, and submit sends
 * the event.
 */
package reporting

import analytics.TrackEvent

class Report private constructor(name: String?) {
    private val event = TrackEvent.create(name)

    fun put(key: String, value: Any?) = apply { event.putObject(key, value) }

    fun submit() = event.send()

    companion object {
        fun create(name: String?) = Report(name)
    }
}
