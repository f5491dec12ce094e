/*
 * Bundles several unrelated callbacks behind one class, each choosing its behaviour from the mode
 * passed to the constructor. They are value checks, converting a StoreWorker into a
 * TypedDictionary, building a GridItemMatcher, rethrowing or swallowing evaluation errors,
 * adjusting a text selection while a handle is dragged, and supplying fixed scoring tables. Each
 * method reads only the mode and its own arguments, so an instance holds no state beyond the mode
 * and its calls need no order. The selection logic is the only long path: it starts from the
 * previous selection, moves the dragged handle, and can snap a collapsed or edge-spanning result
 * to a nearby text break.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.inapp.message

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.Selection as RangeSelection
import androidx.compose.foundation.text.selection.Selection.AnchorInfo as TextPosition
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionLayout as TextInputController
import app.dictionary.store.StoreWorker
import app.imageloading.DataSource
import app.json.ParsingErrorHandler
import app.json.ValueRule as ValueValidator
import app.metrics.ScorePoint
import app.provider.ImageProvider as DataSourceFactory
import app.selection.SelectionMode
import app.settings.ui.SettingsUiUtils
import app.template.EvaluationException
import function.ProtoFunction as Mapper
import inject.ValueSupplier
import ime.inputtype.CellLookup
import ime.inputtype.CellLookupFactory as CellLookupProvider
import ime.inputtype.GridItemMatcher
import ime.proto.Dictionary
import ime.proto.ValueWrapper as DictionaryType
import ime.proto.TypedDictionary
import text.layout2.AccountManager2

class MultiModeHandler(val mode: Int) : ValueValidator, Mapper, ValueSupplier, CellLookupProvider, SelectionAdjustment,
    ParsingErrorHandler, DataSourceFactory {

    private fun discard(e: EvaluationException) {}

    /**
     * The registry name and account manager are ignored; every call returns a DataSource made from
     * an empty lambda.
     */
    override fun load(registryName: String, accountManager: AccountManager2): DataSource {
        return DataSource {}
    }

    /**
     * The worker's deadline goes into an inner Dictionary, which is nested in a TypedDictionary
     * whose type is looked up from the worker's priority converted with toInt.
     */
    override fun apply(t: Any?): Any = when (mode) {
        8 -> run {
            val worker = t as StoreWorker
            val outerBuilder = TypedDictionary.newBuilder()
            val innerBuilder = Dictionary.newBuilder()
            innerBuilder.setDictionary(worker.deadline)
            outerBuilder.setDictionary(innerBuilder)
            val wrapped = DictionaryType.forNumber(worker.priority.toInt())
            outerBuilder.setType(wrapped)
            outerBuilder.build() as TypedDictionary
        }

        else -> run {
            val worker = t as StoreWorker
            val outerBuilder = TypedDictionary.newBuilder()
            val innerBuilder = Dictionary.newBuilder()
            innerBuilder.setDictionary(worker.deadline)
            outerBuilder.setDictionary(innerBuilder)
            val wrapped = DictionaryType.forNumber(worker.priority.toInt())
            outerBuilder.setType(wrapped)
            outerBuilder.build() as TypedDictionary
        }
    }

    /**
     * Only composeComponent is used; the coordinates, indices and strings are ignored, and a new
     * GridItemMatcher wraps the list.
     */
    override fun createCellLookup(
        startX: String,
        startY: Int,
        matPtr: Int,
        targetMatPtr: Int,
        cardIndex: Int,
        composeComponent: List<*>,
        selectedCellIndex: String
    ): CellLookup {
        return GridItemMatcher(composeComponent)
    }

    /**
     * Mode 15 rethrows the exception; every other mode returns normally without acting on it.
     */
    override fun rethrowError(e: EvaluationException) {
        when (mode) {
            15 -> throw e
        }
    }

    /**
     * Modes 0 and 1 accept a Long of zero or more, so 0 passes and -1 fails. Any other mode
     * accepts a non-empty String. A value of the wrong type throws ClassCastException rather than
     * returning false.
     */
    override fun isValid(value: Any?): Boolean = when (mode) {
        0 -> (value as Long) >= 0L
        1 -> (value as Long) >= 0L
        else -> !(value as String).isEmpty()
    }

    /**
     * Delegates to adjustSelection, which is also public and holds all the mode logic.
     */
    override fun adjust(layout: TextInputController): RangeSelection = adjustSelection(layout)

    fun adjustSelection(inputController: TextInputController): RangeSelection {
        when (mode) {
            // Mode 2 takes the raw handle offsets as they are and marks the result reversed only
            // when the layout reports the handles crossed.
            2 -> {
                val sizeInfo = inputController.currentInfo
                return RangeSelection(
                    sizeInfo.anchorForOffset(sizeInfo.rawStartHandleOffset),
                    sizeInfo.anchorForOffset(sizeInfo.rawEndHandleOffset),
                    inputController.crossStatus == CrossStatus.CROSSED
                )
            }

            // Modes 3 and 4 hand the whole layout to SettingsUiUtils and differ only in the
            // SelectionMode they pass.
            3 -> return SettingsUiUtils.toTextRange(inputController, SelectionMode.DEFAULT)
            4 -> return SettingsUiUtils.toTextRange(inputController, SelectionMode.ALTERNATE)
        }
        // Every other mode works from the previous selection; when there is none, it falls back to
        // the DEFAULT range, as mode 3 does.
        var selection = inputController.previousSelection
        if (selection == null) {
            selection = SettingsUiUtils.toTextRange(inputController, SelectionMode.DEFAULT)
        } else {
            val sizeInfo2 = inputController.currentInfo
            val isLeftSelected = inputController.isStartHandle
            var par = selection.end
            var opp = selection.start
            val moved: TextPosition
            val focusEnd: TextPosition
            // Only the dragged handle is re-resolved. Dragging the start resolves from the old
            // start, keeps the old end as focusEnd, and resets par to the old start so the
            // comparison below checks that handle. Dragging the end resolves from the old end and
            // keeps the old start in opp.
            if (isLeftSelected) {
                moved = SettingsUiUtils.resolveSelectionOffset(inputController, sizeInfo2, opp)
                focusEnd = par
                par = opp
                opp = moved
            } else {
                moved = SettingsUiUtils.resolveSelectionOffset(inputController, sizeInfo2, par)
                focusEnd = moved
            }
            // An unchanged handle position keeps the previous selection
            if (moved != par) {
                // The new range counts as reversed when the handles are crossed, or when they are
                // collapsed but the start anchor's offset lies past the end anchor's.
                val isReversed = inputController.crossStatus == CrossStatus.CROSSED ||
                        (inputController.crossStatus == CrossStatus.COLLAPSED && opp.offset > focusEnd.offset)
                selection = RangeSelection(opp, focusEnd, isReversed)
                val layoutSize = inputController.currentInfo
                val first = selection.start
                val last = selection.end
                // Go on only for a collapsed selection or one reaching both text edges
                val skipCursor = if (first.selectableId == last.selectableId) {
                    first.offset == last.offset
                } else {
                    val reversed = selection.handlesCrossed
                    (if (reversed) first else last).offset == 0 &&
                            layoutSize.inputText.length ==
                            (if (reversed) last else first).offset
                }
                if (skipCursor) {
                    val text = layoutSize.inputText
                    val prev = inputController.previousSelection
                    // With no previous selection, or with empty text, the range is kept as built
                    // above.
                    if (prev != null && text.length != 0) {
                        val length = text.length
                        var rightSelected = false
                        val isStart = inputController.isStartHandle
                        val cursorPos = layoutSize.rawStartHandleOffset
                        // When the raw start handle is at offset 0, the dragged handle moves to
                        // the break after 0. A start drag marks the range crossed and an end drag
                        // does not.
                        if (cursorPos == 0) {
                            val rightOffset = text.findFollowingBreak(0)
                            selection = if (isStart) {
                                selection.copy(
                                    start = SettingsUiUtils.copyWithOffset(selection.start, layoutSize, rightOffset),
                                    handlesCrossed = true
                                )
                            } else {
                                selection.copy(
                                    end = SettingsUiUtils.copyWithOffset(selection.end, layoutSize, rightOffset),
                                    handlesCrossed = false
                                )
                            }
                        } else if (cursorPos == length) {
                            // When the raw start handle is at the text end, the dragged handle
                            // moves to the break before the end. The crossed flag is set the
                            // opposite way from the offset-0 case.
                            val leftOffset = text.findPrecedingBreak(length)
                            selection = if (isStart) {
                                selection.copy(
                                    start = SettingsUiUtils.copyWithOffset(selection.start, layoutSize, leftOffset),
                                    handlesCrossed = false
                                )
                            } else {
                                selection.copy(
                                    end = SettingsUiUtils.copyWithOffset(selection.end, layoutSize, leftOffset),
                                    handlesCrossed = true
                                )
                            }
                        } else {
                            // In the middle of the text, the previous crossed flag decides the
                            // direction. With it unset, a start drag goes to the preceding break
                            // and an end drag to the following one; with it set, the directions
                            // swap. The flag is carried into the new range.
                            if (prev.handlesCrossed) {
                                rightSelected = true
                            }
                            val offset = if (isStart xor rightSelected) text.findPrecedingBreak(cursorPos)
                                         else text.findFollowingBreak(cursorPos)
                            selection = if (isStart) {
                                selection.copy(
                                    start = SettingsUiUtils.copyWithOffset(selection.start, layoutSize, offset),
                                    handlesCrossed = rightSelected
                                )
                            } else {
                                selection.copy(
                                    end = SettingsUiUtils.copyWithOffset(selection.end, layoutSize, offset),
                                    handlesCrossed = rightSelected
                                )
                            }
                        }
                    }
                }
            }
        }
        return selection!!
    }

    /**
     * Modes 18 to 21 each give seven ScorePoint pairs, with the second value falling from 100 to 0
     * as the first grows. They differ only in the first values, whose last entry runs from 750 in
     * mode 21 to 28000 in mode 20.
     */
    override fun get(): Any = when (mode) {
        18 -> run {
            val list = ArrayList<ScorePoint>(7)
            list.add(ScorePoint(0L, 100.0))
            list.add(ScorePoint(500L, 95.0))
            list.add(ScorePoint(1000L, 85.0))
            list.add(ScorePoint(2000L, 70.0))
            list.add(ScorePoint(3500L, 50.0))
            list.add(ScorePoint(5000L, 25.0))
            list.add(ScorePoint(10000L, 0.0))
            list
        }

        19 -> run {
            val list = ArrayList<ScorePoint>(7)
            list.add(ScorePoint(0L, 100.0))
            list.add(ScorePoint(150L, 95.0))
            list.add(ScorePoint(300L, 85.0))
            list.add(ScorePoint(400L, 70.0))
            list.add(ScorePoint(800L, 50.0))
            list.add(ScorePoint(4500L, 25.0))
            list.add(ScorePoint(9000L, 0.0))
            list
        }

        20 -> run {
            val list = ArrayList<ScorePoint>(7)
            list.add(ScorePoint(0L, 100.0))
            list.add(ScorePoint(333L, 95.0))
            list.add(ScorePoint(900L, 85.0))
            list.add(ScorePoint(2000L, 70.0))
            list.add(ScorePoint(4800L, 50.0))
            list.add(ScorePoint(14000L, 25.0))
            list.add(ScorePoint(28000L, 0.0))
            list
        }

        21 -> run {
            val list = ArrayList<ScorePoint>(7)
            list.add(ScorePoint(0L, 100.0))
            list.add(ScorePoint(50L, 95.0))
            list.add(ScorePoint(100L, 85.0))
            list.add(ScorePoint(150L, 70.0))
            list.add(ScorePoint(300L, 50.0))
            list.add(ScorePoint(500L, 25.0))
            list.add(ScorePoint(750L, 0.0))
            list
        }

        // The four weights sum to 1.0 (0.2 + 0.3 + 0.2 + 0.3). FirstContentShown and
        // TimeToInteractive count half again as much as the other two.
        22 -> run {
            val map = HashMap<String, Double>(4)
            val smallWeight = 0.2
            map["FirstFrameDrawn"] = smallWeight
            val largeWeight = 0.3
            map["FirstContentShown"] = largeWeight
            map["FirstInputDelay"] = smallWeight
            map["TimeToInteractive"] = largeWeight
            map
        }

        else -> run {
            // Any other mode supplies a one-element set holding FirstInputDelay.
            val set = HashSet<String>(1)
            set.add("FirstInputDelay")
            set
        }
    }

    /**
     * A non-List argument throws ClassCastException; an empty list gives true.
     */
    fun test(value: Any?): Boolean = (value as List<*>).isEmpty()

    /** Mode 10's use: CollectionsKt.removeAll drops the lists that test finds empty (the Boolean through Mapper's Function1). */
    override fun invoke(value: Any?): Any = test(value)
}
