package com.yandex.passport.internal.report

/**
 * A screen's event log as it is dumped into one report: the last events, all of them, and the
 * screen's extra values (each screen's reporter sends them under its events_dump event). The
 * companion holds the SDK's standalone events that callers name through this class (plain names).
 */
class ReportEvents(
    private val events: List<String>,
    private val extraValues: Map<String, String> = emptyMap(),
) {
    /** The most recent events, newest last. */
    fun lastEvents(): String = events.takeLast(LAST_EVENTS).joinToString(", ")

    /** Every event logged, oldest first. */
    fun allEvents(): String = events.joinToString(", ")

    /** The screen's extra values to send with the dump. */
    fun extras(): Map<String, String> = extraValues

    companion object {
        /** How many events lastEvents gives. */
        const val LAST_EVENTS = 10

        /** The data store could not be read or written. */
        @JvmField val DATASTORE_ERROR: ReportCategory = ReportEventNode(null, "datastore_error")

        /** A challenge screen ended without the challenge passed. */
        @JvmField val CHALLENGE_NOT_PASSED: ReportCategory = ReportEventNode(null, "challenge_not_passed")

        /** The saved push payload was deleted. */
        @JvmField val PUSH_PAYLOAD_DELETED: ReportCategory = ReportEventNode(null, "push_payload_deleted")
    }
}
