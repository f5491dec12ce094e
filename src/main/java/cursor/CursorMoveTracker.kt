/*
 * Reports cursor moves as analytics events. CursorMoveTracker keeps the last position and its
 * flags across calls to trackMove and picks the move source from its overrides. It sends a
 * "cursor" event with a JSON payload keyed "cursor_move" only for a new position within text of
 * unchanged length.
 */
package cursor

import app.metrics.EventReporter
import androidx.collection.arrayMapOf
import json.JsonConfig

internal class CursorMoveTracker(@JvmField val logger: EventReporter) {

    /**
     * True right after the first recorded position, so a second call at that same position still
     * counts as a move.
     */
    var isFirstCursorMove = false
    var lastCursorPosition: IntPair? = null
    var isSpaceMove = false

    // Source used for the next move instead of the passed one; 0 when not set
    var cursorSourceOverride = 0

    fun trackMove(targetLength: Int, targetOffset: Int, sourceOverride: Int, direction: String) {
        // Sources: 1 = space, 2 = manual, 3 = editor panel
        var effectiveSource = sourceOverride
        // Source precedence: a space move first, then a non-zero override, then the passed value.
        if (isSpaceMove) {
            effectiveSource = 1
        } else if (cursorSourceOverride != 0) {
            effectiveSource = cursorSourceOverride
        }
        val previousPosition = lastCursorPosition
        // The override is cleared only once a previous position exists, so it survives the very
        // first call.
        if (previousPosition != null) {
            cursorSourceOverride = 0
        }
        val currentPosition = IntPair(targetLength, targetOffset)
        val isRepeated = previousPosition == currentPosition && !isFirstCursorMove
        val isFirst = previousPosition == null
        val isSameLength = previousPosition != null && previousPosition.first == targetLength
        isFirstCursorMove = previousPosition == null
        lastCursorPosition = currentPosition
        // Nothing is sent for the first call, for a repeat of the last position, or when the
        // length changes. Example: after (10,3), a move to (10,5) is sent, while (11,5) is only
        // stored.
        if (isRepeated || isFirst || !isSameLength) return
        // Any source other than 1, 2 or 3 throws.
        val source = when (effectiveSource) {
            1 -> "space"
            2 -> "manual"
            3 -> "editor_panel"
            else -> throw NoWhenBranchMatchedException()
        }
        val payload = JsonConfig.toJsonKeyed(
            JsonConfig.toJson(arrayMapOf(
                "size" to targetLength,
                "position" to targetOffset,
                "direction" to direction,
                "source" to source
            )),
            "cursor_move"
        ).toString()
        logger.reportValidatedEvent("cursor", payload)
    }
}
