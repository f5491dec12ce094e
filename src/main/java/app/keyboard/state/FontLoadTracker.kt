/*
 * Feeds typed characters through one of three small state machines, chosen once by type, and
 * tallies each sequence that completes. onCharTyped, commitPending and resetState each cast state
 * to the state family of their type, compute the next state and write it back, so state must only
 * hold values of that family. Completed sequences go into counts through valueStateFor,
 * loadingStateFor or recordCount; getShiftCounts reshapes counts, and clearCounts wipes it
 * together with the state.
 */
package app.keyboard.state

import app.keyboard.state.TrackerState as a_2
import java.util.Collections
import app.util4.AppUtils as k_2
import shape.ShapeCache
import app.util4.AppUtils

/**
 * Runs one of three state machines, selected by [type], and counts completed sequences per key.
 */
class FontLoadTracker(
    val type: Int,
) : ShiftCounter {
    /**
     * Keys are lowercased characters. Types 0 and 1 map each key to an Int tally; type 2 maps each
     * height character to an inner map from width character to tally.
     */
    val counts = HashMap<Any?, Any?>()
    /**
     * For types 0, 1 and 2 this is the same idle value that clearCounts restores.
     */
    var state: Any =
        when (type) {
            1 -> StateNotStarted
            2 -> IdleMetricsState.INSTANCE
            else -> NotStartedState.INSTANCE
        }

    /**
     * Looks only at tallies, so a sequence still in progress does not make the tracker non-empty.
     */
    override fun isEmpty(): Boolean = counts.isEmpty()

    override fun clearCounts() =
        when (type) {
            0 -> {
                state = NotStartedState.INSTANCE
                counts.clear()
            }
            1 -> {
                state = StateNotStarted
                counts.clear()
            }
            else -> {
                state = IdleMetricsState.INSTANCE
                counts.clear()
            }
        }

    override fun onCharTyped(c: Int) {
        when (type) {
            // Type 0: a second-group character opens ProgressState, two commitPending calls move
            // it through ErrorState to ResultState, and the next character or resetState counts
            // ResultState's value. Any other character resets to NotStartedState.
            0 -> {
                val ctx = state as a_2
                val newCtx =
                    when (ctx) {
                        is NotStartedState, is ProgressState, is ErrorState -> {
                            if (SecondCharGroup.isInSecondGroup(c)) ProgressState(c) else NotStartedState.INSTANCE
                        }
                        is ResultState -> valueStateFor(ctx.getValue3(), c)
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
            // Type 1: a character gives StateFailed, a commit makes it StateLoading, typing the
            // same character again gives StateLoaded, and a second-group character c then gives
            // StateCancelled(c). The next character or resetState adds one to c's lowercased
            // tally.
            1 -> {
                val ctx = state as k_2
                val newCtx =
                    when (ctx) {
                        is StateNotStarted, is StateFailed -> StateFailed(c)
                        is StateLoading -> if (ctx.getValue() == c) StateLoaded(c) else StateFailed(c)
                        is StateLoaded -> if (SecondCharGroup.isInSecondGroup(c)) StateCancelled(c) else StateFailed(c)
                        is StateCancelled -> loadingStateFor(ctx.getValue(), c)
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
            else -> {
                // Other types: a character gives HeightState, a commit turns it into WidthState,
                // and a next character that ShapeCache.matches accepts with the stored one gives
                // SizeState; any other character goes back to idle.
                val ctx = state as AppUtils
                val newCtx: AppUtils =
                    when (ctx) {
                        is IdleMetricsState -> HeightState(c)
                        is HeightState -> HeightState(c)
                        is WidthState -> if (ShapeCache.matches(ctx.getValue(), c)) SizeState(ctx.getValue(), c) else IdleMetricsState.INSTANCE
                        is SizeState -> {
                            // SizeState is counted only on the following character or on
                            // resetState, and that character is used up without starting a new
                            // sequence.
                            recordCount(ctx.getWidth(), ctx.getHeight())
                            IdleMetricsState.INSTANCE
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
        }
    }

    /**
     * Lowercases both characters, so 'A' and 'a' share a tally. The first pair for a height
     * creates its inner map with tally 1 and returns early; later pairs add one to the width's
     * tally, starting from 0 for a new width.
     */
    fun recordCount(
        width: Int,
        height: Int,
    ) {
        val w = CaseUtils.lowercaseChar(width)
        val h = CaseUtils.lowercaseChar(height)
        val subMap = counts[h] as HashMap<Any?, Any?>? ?: run {
            val newMap = hashMapOf(w to 1)
            counts[h] = newMap
            return
        }
        val current = subMap[w] as Int? ?: 0
        subMap[w] = current + 1
        counts[h] = subMap
    }

    /**
     * Counts char as one finished type-0 sequence. A second-group mainKey then opens a new
     * ProgressState; null, which resetState passes, or any other key gives NotStartedState.
     */
    fun valueStateFor(
        char: Int,
        mainKey: Int?,
    ): a_2 {
        val ch = CaseUtils.lowercaseChar(char)
        counts[ch] = ((counts[ch] as Int?) ?: 0) + 1
        return if (mainKey != null && SecondCharGroup.isInSecondGroup(mainKey)) {
            ProgressState(mainKey)
        } else {
            NotStartedState.INSTANCE
        }
    }

    /**
     * Counts char as one finished type-1 sequence. A non-null expectedChar starts over as
     * StateFailed, and null from resetState gives StateNotStarted.
     */
    fun loadingStateFor(
        char: Int,
        expectedChar: Int?,
    ): k_2 {
        val ch = CaseUtils.lowercaseChar(char)
        counts[ch] = ((counts[ch] as Int?) ?: 0) + 1
        return if (expectedChar == null) {
            StateNotStarted
        } else {
            StateFailed(expectedChar)
        }
    }

    /**
     * Ends any sequence without a character. ResultState, StateCancelled and SizeState are still
     * counted before the return to idle, and idle states are kept as they are.
     */
    override fun resetState() {
        when (type) {
            0 -> {
                val ctx = state as a_2
                val newCtx =
                    when (ctx) {
                        is NotStartedState -> ctx
                        is ProgressState, is ErrorState -> NotStartedState.INSTANCE
                        is ResultState -> valueStateFor(ctx.getValue3(), null)
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
            1 -> {
                val ctx = state as k_2
                val newCtx =
                    when (ctx) {
                        is StateNotStarted -> ctx
                        is StateFailed, is StateLoading, is StateLoaded -> StateNotStarted
                        is StateCancelled -> loadingStateFor(ctx.getValue(), null)
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
            else -> {
                val ctx = state as AppUtils
                val newCtx: AppUtils =
                    when (ctx) {
                        is IdleMetricsState -> ctx
                        is WidthState, is HeightState -> IdleMetricsState.INSTANCE
                        is SizeState -> {
                            recordCount(ctx.getWidth(), ctx.getHeight())
                            IdleMetricsState.INSTANCE
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
        }
    }

    /**
     * Advances the machine without a character, and idle states stay put. In type 1, StateLoading
     * drops back to StateNotStarted. In type 2, SizeState becomes a WidthState built from its
     * height, and the pair is not recorded.
     */
    override fun commitPending() {
        when (type) {
            0 -> {
                val ctx = state as a_2
                val newCtx =
                    when (ctx) {
                        is NotStartedState -> ctx
                        is ProgressState -> ErrorState(ctx.getValue4())
                        is ErrorState -> ResultState(ctx.getValue2())
                        is ResultState -> NotStartedState.INSTANCE
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
            1 -> {
                val ctx = state as k_2
                val newCtx =
                    when (ctx) {
                        is StateNotStarted -> ctx
                        is StateFailed -> StateLoading(ctx.getValue())
                        is StateLoading -> StateNotStarted
                        is StateLoaded -> StateLoading(ctx.getValue())
                        is StateCancelled -> StateLoading(ctx.getValue())
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
            else -> {
                val ctx = state as AppUtils
                val newCtx: AppUtils =
                    when (ctx) {
                        is IdleMetricsState -> ctx
                        is WidthState -> IdleMetricsState.INSTANCE
                        is HeightState -> WidthState(ctx.getValue())
                        is SizeState -> WidthState(ctx.getHeight())
                        else -> throw NoWhenBranchMatchedException()
                    }
                state = newCtx
            }
        }
    }

    /**
     * Empty tallies give an empty map for types 0 and 1. Type 0 nests all tallies under one
     * "delete" key. Type 1 wraps each tally, so {x=2} becomes {x={delete=2}}. Other types return
     * counts itself, which keeps changing as new pairs are recorded.
     */
    override fun getShiftCounts(): Map<Any?, Any?> =
        when (type) {
            0 -> if (counts.isEmpty()) emptyMap() else Collections.singletonMap("delete", counts)
            1 ->
                if (counts.isEmpty()) {
                    emptyMap()
                } else {
                    // Each key's count is wrapped under its own "delete" entry
                    counts.entries.associate { (k, v) ->
                        k as String to Collections.singletonMap("delete", v)
                    }
                }
            else -> counts
        }
}
