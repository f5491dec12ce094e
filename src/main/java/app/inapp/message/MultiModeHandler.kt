package app.inapp.message

import app.config.ConfigProvider
import app.dictionary.store.StoreWorker
import app.function.Mapper
import app.image.data.DataSource
import app.image.util.DataSourceFactory
import app.image.util.EmptySource
import app.input.TextInputController
import app.json.ParsingErrorHandler
import app.json.ValueValidator
import app.metrics.ScorePoint
import app.predicate.Condition
import app.selection.RangeSelection
import app.selection.SelectionMode
import app.selection.TextPosition
import app.settings.ui.SettingsUiUtils
import app.supply.ValueSupplier
import app.template.EvaluationException
import app.text.TextLayoutInfo
import app.util.SizeInfo
import ime.inputtype.CellLookup
import ime.inputtype.CellLookupFactory
import ime.inputtype.CellLookupProvider
import ime.proto.Dictionary
import ime.proto.ValueWrapper as DictionaryType
import ime.proto.TypedDictionary
import kotlin.jvm.internal.k_2
import text.layout2.AccountManager2

/**
 * One instance serves one mode, and each interface method branches on that mode. Modes read here:
 * 0 and 1 in isValid, 2 to 4 in adjustSelection, 15 in rethrowError, 18 to 22 in get. apply gives
 * the same result for every mode.
 */
class MultiModeHandler(val mode: Int) : ValueValidator, Mapper, ValueSupplier, CellLookupProvider, ConfigProvider,
    ParsingErrorHandler, Condition, DataSourceFactory, com.google.android.material.textfield.v_2 {

    private fun discard(e: EvaluationException) {}

    /**
     * Always an empty source, whatever the registry name or account manager.
     */
    override fun createSource(registryName: String, accountManager: AccountManager2): DataSource {
        return EmptySource()
    }

    /**
     * Both branches are identical, so mode does not change the result. t must be a StoreWorker, or
     * the cast throws.
     */
    override fun apply(t: Any): Any = when (mode) {
        8 -> run {
            val worker = t as StoreWorker
            val outerBuilder = TypedDictionary.newBuilder()
            val innerBuilder = Dictionary.newBuilder()
            innerBuilder.setKey(worker.key())
            outerBuilder.setDictionary(innerBuilder)
            // forNumber yields null for a number with no matching enum constant.
            val wrapped = DictionaryType.forNumber(worker.typeNumber())
            // copyOnWrite must come before the direct write to instance, so an instance already
            // handed out by an earlier build is not changed.
            outerBuilder.copyOnWrite()
            TypedDictionary.setType(outerBuilder.instance as TypedDictionary, wrapped)
            outerBuilder.build() as TypedDictionary
        }

        else -> run {
            val worker = t as StoreWorker
            val outerBuilder = TypedDictionary.newBuilder()
            val innerBuilder = Dictionary.newBuilder()
            innerBuilder.setKey(worker.key())
            outerBuilder.setDictionary(innerBuilder)
            val wrapped = DictionaryType.forNumber(worker.typeNumber())
            outerBuilder.copyOnWrite()
            TypedDictionary.setType(outerBuilder.instance as TypedDictionary, wrapped)
            outerBuilder.build() as TypedDictionary
        }
    }

    override fun createCellLookup(
        startX: String,
        startY: Int,
        matPtr: Int,
        targetMatPtr: Int,
        cardIndex: Int,
        composeComponent: List<*>,
        selectedCellIndex: String
    ): CellLookup {
        // Only composeComponent is used; the other arguments are ignored.
        return CellLookupFactory(composeComponent)
    }

    /**
     * Only mode 15 rethrows; every other mode swallows the exception.
     */
    override fun rethrowError(e: EvaluationException) {
        when (mode) {
            15 -> throw e
        }
    }

    /**
     * Modes 0 and 1 accept any non-negative Long, zero included. Other modes need a non-empty
     * String. A null or a value of another type throws rather than returning false.
     */
    override fun isValid(value: Any?): Boolean = when (mode) {
        0 -> (value as Long) >= 0L
        1 -> (value as Long) >= 0L
        else -> !(value as String).isEmpty()
    }

    /**
     * Modes 2 to 4 build a fresh range. Other modes move the dragged handle of previousSelection,
     * and fall back to the default range when there is none.
     */
    fun adjustSelection(inputController: TextInputController): RangeSelection {
        when (mode) {
            2 -> {
                val sizeInfo = inputController.sizeInfo as SizeInfo
                return RangeSelection(
                    sizeInfo.positionAt(sizeInfo.startOffset),
                    sizeInfo.positionAt(sizeInfo.endOffset),
                    inputController.crossState() == 1
                )
            }

            3 -> return SettingsUiUtils.toTextRange(inputController, SelectionMode.DEFAULT)
            4 -> return SettingsUiUtils.toTextRange(inputController, SelectionMode.ALTERNATE)
        }
        var selection = inputController.previousSelection as RangeSelection?
        if (selection == null) {
            selection = SettingsUiUtils.toTextRange(inputController, SelectionMode.DEFAULT)
        } else {
            val sizeInfo2 = inputController.sizeInfo as SizeInfo
            val isLeftSelected = inputController.isStartHandle
            var par = selection.end
            var opp = selection.start
            // In both branches par ends up holding the dragged handle's old position, and opp
            // holds the start of the new range.
            val moved: TextPosition
            val focusEnd: TextPosition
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
                // Example: with crossState 3, start offset 7 and end offset 3 give a reversed
                // range.
                val isReversed = inputController.crossState() == 1 ||
                        (inputController.crossState() == 3 && opp.offset > focusEnd.offset)
                selection = RangeSelection(opp, focusEnd, isReversed)
                val layoutSize = inputController.sizeInfo as SizeInfo
                val first = selection.start
                val last = selection.end
                // Go on only for a collapsed selection or one reaching both text edges
                val skipCursor = if (first.id == last.id) {
                    first.offset == last.offset
                } else {
                    val reversed = selection.isReversed
                    (if (reversed) first else last).offset == 0 &&
                            (layoutSize.layout as TextLayoutInfo).input.content.text.length ==
                            (if (reversed) last else first).offset
                }
                if (skipCursor) {
                    val text = (layoutSize.layout as TextLayoutInfo).input.content.text
                    val prev = inputController.previousSelection as RangeSelection?
                    if (prev != null && text.length != 0) {
                        val length = text.length
                        var rightSelected = false
                        val isStart = inputController.isStartHandle
                        // The handle is placed from layoutSize.startOffset, not from the
                        // selection's own offsets.
                        val cursorPos = layoutSize.startOffset
                        // At either text edge the dragged handle alone fixes isReversed. Between
                        // the edges it follows prev.isReversed.
                        if (cursorPos == 0) {
                            val rightOffset = k_2.q(0, text)
                            selection = if (isStart) {
                                selection.copy(
                                    start = SettingsUiUtils.copyWithOffset(selection.start, layoutSize, rightOffset),
                                    isReversed = true
                                )
                            } else {
                                selection.copy(
                                    end = SettingsUiUtils.copyWithOffset(selection.end, layoutSize, rightOffset),
                                    isReversed = false
                                )
                            }
                        } else if (cursorPos == length) {
                            val leftOffset = k_2.r(length, text)
                            selection = if (isStart) {
                                selection.copy(
                                    start = SettingsUiUtils.copyWithOffset(selection.start, layoutSize, leftOffset),
                                    isReversed = false
                                )
                            } else {
                                selection.copy(
                                    end = SettingsUiUtils.copyWithOffset(selection.end, layoutSize, leftOffset),
                                    isReversed = true
                                )
                            }
                        } else {
                            if (prev.isReversed) {
                                rightSelected = true
                            }
                            // The start handle with a forward prev, or the end handle with a
                            // reversed prev, takes k_2.r; the other two cases take k_2.q.
                            val offset = if (isStart xor rightSelected) k_2.r(cursorPos, text)
                                         else k_2.q(cursorPos, text)
                            selection = if (isStart) {
                                selection.copy(
                                    start = SettingsUiUtils.copyWithOffset(selection.start, layoutSize, offset),
                                    isReversed = rightSelected
                                )
                            } else {
                                selection.copy(
                                    end = SettingsUiUtils.copyWithOffset(selection.end, layoutSize, offset),
                                    isReversed = rightSelected
                                )
                            }
                        }
                    }
                }
            }
        }
        return selection
    }

    /**
     * Modes 18 to 21 each give seven points with keys rising from 0 and values falling from 100 to
     * 0. Mode 22's weights add up to 1.0 (0.2 + 0.3 + 0.2 + 0.3). Any other mode gives a
     * one-element set.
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
            val set = HashSet<String>(1)
            set.add("FirstInputDelay")
            set
        }
    }

    /**
     * Ignores mode; a non-List value throws.
     */
    override fun test(value: Any?): Boolean = (value as List<*>).isEmpty()
}
