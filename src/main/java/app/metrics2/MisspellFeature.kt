/*
 * Gathers per-listener counts from keyboard messages and reports them as a JSON object under the
 * name "misspell". process sends messages down two paths. ShiftCounter listeners receive typed
 * character codes, commits and state resets, while ShiftTrackerImpl objects from pendingRules move
 * between state objects on messages with what 701. An awaitingReset flag set by message 6 makes
 * the next character message reset the listeners instead of being counted. toJson merges every
 * listener's counts, and reset clears them.
 */
package app.metrics2

import android.os.Message
import app.di.ProviderFactory
import app.keyboard.state.ActiveState
import app.keyboard.state.CharValueState
import app.keyboard.state.DiffCaseChar
import app.keyboard.state.DisabledState
import app.keyboard.state.IdleCharState
import app.keyboard.state.InactiveState
import app.keyboard.state.ShiftCounter
import app.keyboard.state.ShiftedChar
import app.keyboard.state.ShiftTrackerImpl
import app.keyboard.state.SameCaseChar
import app.settings2.ValueFactory
import app.util2.AndroidUtils
import math.ArrayUtils
import org.json.JSONObject

class MisspellFeature(callback: app.push.TaggedCallback) : StatsCollector(callback) {

    /**
     * Both lists come from AndroidUtils.createSourceByMode and are read again through .value on
     * each use.
     */
    private val listeners = AndroidUtils.createSourceByMode(3, ValueFactory(7))

    /**
     * Set by message 6; cleared by the next message 1 or by reset.
     */
    private var awaitingReset = false

    private val pendingRules = AndroidUtils.createSourceByMode(3, ProviderFactory(5, this))

    fun getListeners(): List<ShiftCounter> {
        return listeners.value as List<ShiftCounter>
    }

    override fun getName(): String {
        return "misspell"
    }

    override fun toJson(): String {
        // With putAll, a later listener's count replaces an earlier one under the same key instead
        // of adding to it.
        val result = buildMap<String, Int> {
            for (listener in getListeners()) {
                putAll(listener.getShiftCounts() as Map<String, Int>)
            }
        }
        return JSONObject(result).toString()
    }

    override fun isEmpty2(): Boolean {
        // This is also true when there are no listeners, because all on an empty list returns
        // true.
        if (getListeners().all { it.isEmpty() }) {
            return true
        }
        return false
    }

    override fun accepts(message: Message): Boolean {
        // Accepts what values 1 through 16, 701 and 1002. Only 1, 2, 3, 6, 701 and 1002 change
        // anything; the rest reach the empty branch.
        return message.what in 1 until 17 ||
                message.what == 701 || message.what == 1002
    }

    override fun process(message: Message) {
        when (message.what) {

            1 -> {
                // Characters are passed on only while the current language is "ru"; otherwise each
                // one resets listener state.
                if (callback.currentLanguage() != "ru") {
                    notifyDismissed()
                } else if (awaitingReset) {
                    notifyDismissed()
                    awaitingReset = false
                } else {
                    val code = message.arg1
                    // Codes that isTrackedCharCode rejects are dropped without any reset.
                    if (!ArrayUtils.isTrackedCharCode(code)) return

                    for (listener in getListeners()) {
                        listener.onCharTyped(code)
                    }
                }
            }

            3, 1002 -> {
                notifyDismissed()
            }

            2 -> {
                // An arg1 above 1 resets listener state; any smaller value commits the listeners'
                // pending data.
                if (message.arg1 > 1) {
                    notifyDismissed()
                } else {
                    for (listener in getListeners()) {
                        listener.commitPending()
                    }
                }
            }
            701 -> {
                val code = message.arg1
                // Every tracker is stepped with the same code. Mode 0 trackers use the
                // character-case states, and any other mode uses the active, disabled and inactive
                // states.
                for (tracker in pendingRules.value as List<ShiftTrackerImpl>) {
                    when (tracker.mode) {
                        0 -> {
                            // Key code -5 leaves the state untouched
                            if (code == -5) {
                                // continue skips only this tracker and moves on to the next one.
                                continue
                            }

                            when (code) {
                                -1 -> {
                                    // Under -1, a ShiftedChar becomes a DiffCaseChar with the same
                                    // value, and idle, same-case or diff-case states return to
                                    // idle. Any other code also returns to idle.
                                    tracker.state = when (tracker.state) {
                                        is IdleCharState -> {
                                            IdleCharState.INSTANCE
                                        }
                                        is ShiftedChar -> DiffCaseChar((tracker.state as ShiftedChar).value)
                                        is SameCaseChar, is DiffCaseChar -> IdleCharState.INSTANCE
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                                else -> {
                                    tracker.state = IdleCharState.INSTANCE
                                }
                            }
                        }
                        else -> {
                            if (code == -5) {
                                continue
                            }

                            when (code) {
                                -1 -> {
                                    // Under -1 the state steps from Active to Disabled to
                                    // Inactive, and Inactive then stays put. A CharValueState
                                    // records its value through countShift and returns to Active.
                                    // Any other code calls resetState.
                                    tracker.state = when (tracker.state) {
                                        is ActiveState -> DisabledState.INSTANCE
                                        is DisabledState -> InactiveState.INSTANCE
                                        is InactiveState -> InactiveState.INSTANCE
                                        is CharValueState -> {
                                            tracker.countShift((tracker.state as CharValueState).value)
                                            ActiveState.INSTANCE
                                        }

                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                                else -> {
                                    tracker.resetState()
                                }
                            }
                        }
                    }
                }
            }

            6 -> {
                awaitingReset = true
            }

            else -> {}
        }
    }

    override fun reset() {
        // Clears the counts as well as the flag; notifyDismissed, by contrast, only resets
        // listener state and keeps the counts.
        awaitingReset = false
        for (listener in getListeners()) {
            listener.clearCounts()
        }
    }

    private fun notifyDismissed() {
        for (listener in getListeners()) {
            listener.resetState()
        }
    }
}
