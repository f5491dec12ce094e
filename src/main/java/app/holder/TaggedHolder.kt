/*
 * Holds three untyped slots whose meaning is fixed by the integer tag set in the constructor, so
 * one class serves many roles. These include a Compose node applier, an input-key callback, a
 * two-tier result cache, a per-thread value holder, a draw-scope context, a styled-attribute
 * reader, a key-style registry and a ConstraintLayout child measurer. Each method casts first,
 * second and third to the types its own kind stored, so a method meant for another kind typically
 * fails at its first cast. Some roles span two holders: collectAndApply and
 * loadFilteredSuggestions reach a second holder stored in second and the controller in its third.
 * Objects kept in the slots double as locks: third guards the cache and the key-layout map, and
 * second guards per-thread writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.holder

import actionsupport.KeyActionHandler
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.Applier
import androidx.lifecycle.LifecycleOwner as F_2
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel as k0_2
import androidx.lifecycle.ViewModelProvider.Factory as o0_2
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory as q0_2
import androidx.lifecycle.ViewModelStore as r0_2
import androidx.core.content.res.ResourcesCompat.FontCallback as U_2
import androidx.appcompat.widget.v_2
import lazy.UnsafeLazy as LazyValue
import binding.Bindable
import caching.CacheEntry
import caching.CacheKey
import caching.CacheRequest
import app.keyboard3.InputCallback
import collection.BoundedCache
import collection.CompactMap
import collection.MutableLookup
import java.util.concurrent.atomic.AtomicReference as Slot
import com.google.firebase.messaging.r_2
import com.yandex.pulse.metrics.HistogramRecorder as t_2
import common.TaggedObject
import compat.ColorLoader
import drawables.DrawableLoader
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as CanvasScope
import androidx.emoji2.text.EmojiSpan as EmojiReplacementSpan
import extras.Extras
import extras.MutableExtras
import features.FeatureGate
import app.settings2.SettingsStore as FeatureFlags
import flags.Flags
import flowops.TaggedFlow
import flows.DistinctFlow
import flows.FlowOps
import flows.FlowSource
import flows.StateSource
import fonts.FontLoader
import functions.Action
import functions.Operation
import functions.Procedure
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import util.CollectionUtils as Histograms
import ime.keyboard.InputKeyHandler as ImeContext
import input.InputLambdas
import input.InputTextHandler
import interaction.InteractionState
import internals.ComposableContent
import internals.MainThread
import internals.ThreadIds
import internals.ThreadMap
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import keystyles.EmptyKeyStyle
import keystyles.KeyStyle
import keystyles.KeyStyleBase
import keystyles.ValueResolver
import app.holder.KClassRef as e_2
import lambdas.HandlerReference
import lambdas.TaggedLambda
import androidx.compose.ui.graphics.layer.GraphicsLayer as GraphicsLayerRef
import app.input2.KeyTable as KeyLayout
import app.input2.KeyLabels as KeyMapping
import app.util2.AndroidUtils as Lazies
import accounts.sync.AccountSyncManager as ListingController
import accounts.sync.SubtypeChangeListener as ListingModel
import accounts.sync.SubtypeManager as ListingState
import loaders.SuspendLoader
import mappers.InputMapper
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer as WidgetMeasurer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure as MeasureRequest
import com.yandex.pulse.metrics.MetricsReporter
import androidx.compose.ui.node.LayoutNode as UiNode
import androidx.core.graphics.PaintCompat as PaintGlyphs
import parsing.XmlParseException
import policies.CachePolicy
import app.di.ProviderFactory as TaggedProvider
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import com.android.inputmethod.latin.LatinIME as InputSession
import settings.InputSettings
import sources.ChangedResult
import app.migration.MigrationPlanner as ItemDiffer
import app.migration.MigrationStore as ItemSource
// The registry's names (kind 9 holds the account's subtype manager; collectAndApply is the messaging gateway's registry step).
import accounts.sync.isAvailable
import accounts.sync.load
import accounts.sync.source
import accounts.sync.submit
import accounts.sync.stateFactory
import app.feedback.items
import spacing.Insets
import strings.Concat as Strings
import styling.TextAppearance
import text.CharClassifier
import textutil.JsonEncoder as TextCleaner
import theme.ThemeColors
import theme.ThemeShapes
import traffic.TrafficCounters
import traffic.TrafficObserver
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as ScreenDensity
import views.TaggedHelper
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour as SizeBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidget as Widget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as WidgetContainer

/**
 * Multi-purpose holder; which members are meaningful depends on the constructor
 * that created the instance, recorded in [tag].
 */
class TaggedHolder : Applier<Any?>, Bindable, InputCallback {

    /**
     * Set once by every constructor and never changed. toString switches on it, and kind 26 prints
     * a deep-link request.
     */
    @JvmField
    val tag: Int

    /**
     * Slot whose type depends on tag. For example, it holds the root node for the applier (kind
     * 1), the bounded cache for the default cache kind, the AtomicReference of the per-thread map
     * (kind 15) and the style map (kind 29).
     */
    @JvmField
    var first: Any? = null

    /**
     * Slot whose type depends on tag. Examples are the applier's node stack, the null-result
     * lookup, the TypedArray of kind 17 and the per-thread write lock.
     */
    @JvmField
    var second: Any? = null

    /**
     * Slot whose type depends on tag. Examples are the applier's current node, the cache lock, the
     * CanvasScope of kind 28, and for kind 17 a TypedValue that getFont creates lazily.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kind 10 keeps only a lock object in third, and kind 11 three weak-keyed maps. Kind 15 starts
     * the per-thread map from ThreadIds.emptyMap, with a plain object in second as the writers'
     * lock. Every other kind number gets the cache layout that getOrLoad and storeCached expect.
     */
    constructor(kind: Int) {
        tag = kind
        when (kind) {
            10 -> {
                third = TaggedObject(21)
            }
            11 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            15 -> {
                first = AtomicReference(ThreadIds.emptyMap)
                second = Any()
            }
            else -> {
                // Non-null results go into this cache, which is built with 16. Null results are
                // recorded in second instead, so both tiers must be checked on lookup.
                first = BoundedCache<Any, Any>(16)
                second = MutableLookup<Any, Any>()
                third = TaggedObject(21)
            }
        }
    }

    /**
     * Applier layout: first stays the root, second is the stack that down pushes and up pops, and
     * third is the current node. Insertions, moves and removals act on the current node, which
     * starts as the root.
     */
    constructor(root: UiNode) {
        tag = 1
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    /**
     * Kind 4 builds a pipeline. It reads the settings flow for Flags.inputKey, maps it through
     * InputMapper with this holder, and collects it only while the lifecycle is at least STARTED,
     * as flowWithLifecycle does by default. It then passes the result through FlowOps.debounce
     * with 100L, wraps it as a DistinctFlow, and delivers the values to handler.handleInputText.
     */
    constructor(featureFlags: FeatureFlags, stateSource: StateSource, lifecycleOwner: F_2, settings: InputSettings) {
        tag = 4
        first = stateSource
        second = settings
        val handler = InputTextHandler(this)
        third = handler
        val inputKey = Flags.inputKey
        var flow: FlowSource = FlowOps.debounce(
            FlowOps.map(featureFlags.source.flow(inputKey), InputMapper(1, null, this)).flowWithLifecycle(lifecycleOwner.lifecycle),
            100L
        )
        val comparator = InputLambdas(0)
        // Reuse the flow when it is already distinct with the same comparator.
        if (!(flow is DistinctFlow && flow.comparator === comparator)) {
            flow = DistinctFlow(flow, comparator)
        }
        val distinct = flow as DistinctFlow
        // Describes handleInputText on handler so that TaggedFlow of kind 11 can pass each
        // distinct value to it.
        val reference = HandlerReference(
            2, handler, InputTextHandler::class.java, "handleInputText",
            "handleInputText(Lru/yandex/androidkeyboard/base/input/InputText;)V", 4, 2
        )
        // Collection runs in lifecycleScope, so it is cancelled when the owner's lifecycle is
        // destroyed.
        FlowOps.launchIn(TaggedFlow(11, distinct, reference), lifecycleOwner.lifecycleScope)
    }

    /**
     * Kind 27: the IME context serves the editor-facing callbacks. The classifier is used by
     * getLeftSpanPos to find word boundaries, and keySender is the target of onKeyCode and
     * onMoveCursor.
     */
    constructor(imeContext: ImeContext, keySender: r_2) {
        tag = 27
        first = imeContext
        second = CharClassifier(3)
        third = keySender
    }

    constructor(operation: Operation, secondOperation: Operation, content: ComposableContent) {
        tag = 2
        first = operation
        second = secondOperation
        third = content
    }

    /**
     * Kind 9: first is the source of the controller's current state. second lazily produces the
     * value that collectAndApply hands to stateFactory when the item source is unavailable.
     */
    constructor(controller: ListingController) {
        tag = 9
        third = controller
        first = (controller.state as ListingState).source
        val provider = TaggedProvider(11, this)
        second = LazyValue(provider)
    }

    /**
     * Kind 16: the counters are bound to this process's uid. Each histogram is created with 0,
     * 10485760 and 100 under its own name, one for received bytes and one for transmitted bytes.
     */
    constructor(reporter: MetricsReporter) {
        tag = 16
        third = TrafficObserver(this)
        second = reporter
        val counters = TrafficCounters()
        counters.uid = android.os.Process.myUid()
        counters.received = Histograms.newHistogram(0, 10485760, 100, "ApplicationReceivedBytes")
        counters.transmitted = Histograms.newHistogram(0, 10485760, 100, "ApplicationTransmittedBytes")
        first = counters
    }

    /**
     * Kind 3: second maps a layout name to its key table, and the plain object in third is the
     * lock mapKeyEvent takes while reading that map.
     */
    constructor(application: Application) {
        tag = 3
        first = application
        second = LinkedHashMap<Any?, Any?>()
        third = Any()
    }

    /**
     * Kind 17: wraps a context with a TypedArray for the typed getters below. recycleAttributes
     * must be the last call, because a recycled TypedArray must not be read again.
     */
    constructor(context: Context, attributes: TypedArray) {
        tag = 17
        first = context
        second = attributes
    }

    /**
     * Kind 8: keeps the view and a TaggedHelper for it. second holds the source built by
     * Lazies.createSourceByMode with mode 3 and a kind-23 lambda bound to this holder.
     */
    constructor(view: View) {
        tag = 8
        first = view
        second = Lazies.createSourceByMode(3, TaggedLambda(23, this))
        third = TaggedHelper(view)
    }

    // Kind 13 (emoji2's EmojiProcessor: its constructor, hasEmojiGlyph, processEmojiSequence) is not built: it reads the library's package-private metadata nodes and glyph flags, and nothing in the tree constructs it (EmojiCompat.process is the public call).

    constructor(metricsSource: t_2) {
        // Kind 14: second starts as an empty AtomicReference and third as a false flag, next to
        // the metrics source in first.
        tag = 14
        second = Slot(null)
        third = AtomicBoolean(false)
        first = metricsSource
    }

    /**
     * Kind 6 keeps only the callback, colors and shapes; the text styles, sizes, contents,
     * interaction state and insets passed in are not stored.
     */
    constructor(
        interaction: InteractionState,
        primaryContent: ComposableContent,
        primaryStyle: TextAppearance,
        firstSize: Float,
        secondaryContent: ComposableContent,
        secondaryStyle: TextAppearance,
        tertiaryStyle: TextAppearance,
        quaternaryStyle: TextAppearance,
        tertiaryContent: ComposableContent,
        callback: Procedure,
        secondSize: Float,
        thirdSize: Float,
        insets: Insets,
        colors: ThemeColors,
        shapes: ThemeShapes,
    ) {
        tag = 6
        first = callback
        second = colors
        third = shapes
    }

    /**
     * Kind 23: updateHierarchy fills first with the match-constraint children. measureChild reuses
     * the single Measure in second for every child, and solveLayout lays out the container in
     * third.
     */
    constructor(container: WidgetContainer) {
        tag = 23
        first = ArrayList<Any?>()
        second = MeasureRequest()
        third = container
    }

    /**
     * Generic form: the caller picks both the kind and the slot contents. Kind 26, for example,
     * stores uri, action and mime type in that order, as toString reads them.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        tag = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Kind 0: first holds the invalidation callback, beside a copy-on-write list in second and a
     * hash map in third.
     */
    constructor(onInvalidate: Runnable) {
        tag = 0
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = onInvalidate
    }

    /**
     * Kind 28: third is the draw scope whose params back the canvas, density, layout direction and
     * size accessors below. first is a kind-29 helper bound to this holder.
     */
    constructor(scope: CanvasScope) {
        tag = 28
        third = scope
        first = TaggedHelper(29, this)
    }

    /**
     * Kind 29: the style map is seeded with "<empty>" so that parseKeyStyle can use it as the
     * parent of styles that declare none. findKeyStyle returns the same EmptyKeyStyle from third
     * when a key names no style.
     */
    constructor(resolver: ValueResolver) {
        tag = 29
        val styles = CompactMap<Any?, Any?>(0)
        first = styles
        second = resolver
        val emptyStyle = EmptyKeyStyle(resolver)
        third = emptyStyle
        styles.put("<empty>", emptyStyle)
    }

    /**
     * Kind 25: second maps the nine keys 0 through 8 to fixed resource ids, one per key, for the
     * keyboard view in first.
     */
    constructor(keyboardView: MainKeyboardView) {
        tag = 25
        first = keyboardView
        val array = SparseIntArray(9)
        array.put(6, 2132017944)
        array.put(8, 2132017945)
        array.put(2, 2132017946)
        array.put(3, 2132017947)
        array.put(5, 2132017948)
        array.put(4, 2132017949)
        array.put(0, 2132017950)
        array.put(7, 2132017951)
        array.put(1, 2132017952)
        second = array
    }

    /**
     * Kind 20: records a listener under key in a shared registry so that unregister can later take
     * it out of the list stored there.
     */
    constructor(registry: MutableLookup<Any, Any>, key: String, listener: Action) {
        tag = 20
        first = registry
        second = key
        third = listener
    }

    companion object {
        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray): TaggedHolder {
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun obtainStyledWithDefault(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TaggedHolder {
            // Same as obtainStyled, but also resolves values from defStyleAttr, with 0 as the
            // default style resource.
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun storeCached(holder: TaggedHolder, request: CacheRequest, policy: CachePolicy, value: Any?) {
            val key = CacheKey(request)
            synchronized(holder.third as TaggedObject) {
                // A null value is recorded as CacheEntry(null) in the lookup, so getOrLoad finds
                // an entry and returns null without running its loader again.
                if (value == null) {
                    @Suppress("UNCHECKED_CAST")
                    (holder.second as MutableLookup<Any, Any>).set(key, CacheEntry(null))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (holder.first as BoundedCache<Any, Any>).put(key, CacheEntry(value))
                }
            }
        }

        /** Deletes a whole emoji span adjacent to (or containing) the collapsed selection. */
        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Any modifier key leaves the event unhandled, and false lets the caller run its
            // normal delete.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Acts only on a collapsed cursor; for a range selection, or when no selection exists
            // (-1), it returns false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        // Example with an emoji span over 3..5: backspace with the cursor at 5
                        // matches spanEnd, forward delete at 3 matches spanStart, and a cursor at
                        // 4 lies inside. In each case chars 3..5 are removed as one unit.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Kind 28: the draw size in the same packed Long form that setDrawSize stores.
     */
    fun getDrawSize(): Long = (third as CanvasScope).params.size

    /**
     * Kind layout here: first is a ViewModelStore, second its factory, third the default creation
     * extras. A stored model for which modelClass.h is true is reused, and is passed to d first
     * when the factory is an OnRequeryFactory.
     */
    fun getOrCreateViewModel(modelClass: e_2, key: String): k0_2 {
        val store = first as r0_2
        val existing = store.a.get(key) as k0_2?
        val isInstance = modelClass.h(existing)
        val factory = second as o0_2
        if (isInstance) {
            if (factory is q0_2) {
                factory.d(existing)
            }
            return existing as k0_2
        }
        // Copies the default extras and adds the key, so the factory sees which store entry the
        // model is created for.
        val extras = MutableExtras(third as Extras)
        extras.set(viewmodels.ViewModelKeys.KEY, key)
        // Tries the factory's b overload first. When the factory's class lacks an implementation,
        // the call throws AbstractMethodError and the code falls back to c, then to a, each with
        // the class from modelClass.b().
        val newViewModel: k0_2 = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.b(), extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.b())
            }
        }
        // Puts the new model in place of any older one under the same key; the replaced one is
        // passed to c.
        val previous = store.a.put(key, newViewModel) as k0_2?
        if (previous != null) {
            previous.c()
        }
        return newViewModel
    }

    /**
     * first is the item source and second a kind-9 holder whose third is the controller. When the
     * source is available, the list from loadFilteredSuggestions is submitted to the controller's
     * current state. Otherwise the controller gets a fresh state built by stateFactory from the
     * kind-9 holder's lazy value.
     */
    suspend fun collectAndApply(): Any {
        if ((first as ItemSource).isAvailable() as Boolean) {
            val target = second as TaggedHolder
            val list = loadFilteredSuggestions() as List<*>
            ((target.third as ListingController).state as ListingState).submit(list)
            return Unit
        }
        val owner = second as TaggedHolder
        val value = (owner.second as LazyValue).value as List<*>
        val controller = owner.third as ListingController
        controller.state = controller.stateFactory.invoke(value) as ListingModel
        return Unit
    }

    /**
     * Both conditions must hold. Because && short-circuits, the gate in first is queried only when
     * the flag stored under Flags.toggleKey is true.
     */
    fun isFeatureEnabled(): Boolean {
        val key = Flags.toggleKey
        return (third as FeatureFlags).get(key).value() as Boolean && (first as FeatureGate).isEnabled()
    }

    /**
     * Kind 3: maps a hardware key to text from the named layout's table, indexed by scan code. It
     * returns null when Alt or Ctrl is held, when the layout is unknown, or when the key has no
     * base text.
     */
    fun mapKeyEvent(event: KeyEvent, layoutName: String): String? {
        if (!event.isAltPressed && !event.isCtrlPressed) {
            val layout = synchronized(third!!) {
                @Suppress("UNCHECKED_CAST")
                (second as LinkedHashMap<Any?, Any?>)[layoutName] as KeyLayout?
            }
            if (layout == null) {
                return null
            }
            val scanCode = event.scanCode
            val mapping = layout.keys.get(scanCode) as KeyMapping?
            if (mapping != null && mapping.base != null) {
                val result: String?
                if (event.isShiftPressed && event.isCapsLockOn && mapping.capsLocked != null) {
                    result = mapping.base
                } else if (event.isShiftPressed) {
                    // Shift alone uses the shifted text, and Caps Lock alone uses the caps-locked
                    // text; either falls back to base when that form is missing.
                    result = mapping.shifted ?: mapping.base
                } else if (event.isCapsLockOn) {
                    result = mapping.capsLocked ?: mapping.base
                } else {
                    result = mapping.base
                }
                return result
            }
            return null
        }
        return null
    }

    /**
     * Kind 23: fills the shared Measure from the widget's current behaviours and size, lets
     * measurer compute it, then copies the measured size and baseline back onto the widget. The
     * return value tells the caller whether a solver pass is still needed.
     */
    fun measureChild(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val behaviours = widget.dimensionBehaviours
        val measuring = second as MeasureRequest
        measuring.horizontalBehaviour = behaviours[0]
        measuring.verticalBehaviour = behaviours[1]
        measuring.horizontalDimension = widget.getWidth()
        measuring.verticalDimension = widget.getHeight()
        measuring.measuredNeedsSolverPass = false
        measuring.measureStrategy = strategy
        val match = SizeBehaviour.MATCH_CONSTRAINT
        val horiz = measuring.horizontalBehaviour == match
        val vertical = measuring.verticalBehaviour == match
        val horizontalUsesRatio = horiz && widget.dimensionRatio > 0.0f
        val verticalUsesRatio = vertical && widget.dimensionRatio > 0.0f
        val fixed = SizeBehaviour.FIXED
        val defaults = widget.matchConstraintDefaults
        // A match-constraint dimension that has a positive ratio and a matchConstraintDefaults
        // entry of 4 is passed to the measurer as FIXED. The current width or height is used as
        // that fixed value.
        if (horizontalUsesRatio && defaults[0] == 4) {
            measuring.horizontalBehaviour = fixed
        }
        if (verticalUsesRatio && defaults[1] == 4) {
            measuring.verticalBehaviour = fixed
        }
        measurer.measure(widget, measuring)
        widget.setWidth(measuring.measuredWidth)
        widget.setHeight(measuring.measuredHeight)
        widget.hasBaseline = measuring.measuredHasBaseline
        widget.setBaselineDistance(measuring.measuredBaseline)
        // Resets the strategy so that the reused Measure carries no stale strategy into the next
        // widget's measurement.
        measuring.measureStrategy = 0
        return measuring.measuredNeedsSolverPass
    }

    /**
     * Applier end hook: calls C on the root's owner; a root with no owner (null) is skipped.
     */
    override fun onEndChanges() {
        val owner = (first as UiNode).owner
        if (owner != null) {
            owner.C()
        }
    }

    // Kind 0's dispatchMenuEvent (MenuHostHelper over fragment menu providers: a FragmentManager private member) is not built: nothing in the tree constructs kind 0.

    @Throws(XmlParseException::class)
    fun parseKeyStyle(styleAttrs: TypedArray, keyAttrs: TypedArray, parser: XmlResourceParser) {
        // Kind 29: builds a KeyStyle from a style element and registers it under its name. A
        // parent must already be in the map, so parents have to appear before their children in
        // the XML. A style with no parent inherits from "<empty>".
        val styleName = styleAttrs.getString(1)
        val hasParent = styleAttrs.hasValue(0)
        @Suppress("UNCHECKED_CAST")
        val styles = first as CompactMap<Any?, Any?>
        val parentName: String?
        if (hasParent) {
            parentName = styleAttrs.getString(0)
            if (!styles.containsKey(parentName)) {
                // The exception carries the parser, so the error can point at the offending XML
                // element.
                throw XmlParseException(Strings.concat("Unknown parentStyle ", parentName), parser)
            }
        } else {
            parentName = "<empty>"
        }
        val resolver = second as ValueResolver
        val style = KeyStyle(parentName, resolver, styles)
        // Each attribute is copied into the style only when the key element sets it. Text values
        // go through the resolver before storing, while readArray, readEntry and readFlags handle
        // the other indices.
        val hasText = keyAttrs.hasValue(24)
        val attributes = style.attributes
        if (hasText) {
            attributes.put(24, if (keyAttrs.hasValue(24)) resolver.resolve(keyAttrs.getString(24)) else null)
        }
        if (keyAttrs.hasValue(5)) {
            attributes.put(5, if (keyAttrs.hasValue(5)) resolver.resolve(keyAttrs.getString(5)) else null)
        }
        if (keyAttrs.hasValue(36)) {
            attributes.put(36, style.readArray(keyAttrs, 36))
        }
        style.readEntry(keyAttrs, 37)
        if (keyAttrs.hasValue(1)) {
            attributes.put(1, style.readArray(keyAttrs, 1))
        }
        style.readFlags(keyAttrs, 14)
        if (keyAttrs.hasValue(13)) {
            attributes.put(13, if (keyAttrs.hasValue(13)) resolver.resolve(keyAttrs.getString(13)) else null)
        }
        style.readEntry(keyAttrs, 35)
        style.readEntry(keyAttrs, 4)
        style.readFlags(keyAttrs, 3)
        styles.put(styleName, style)
    }

    /**
     * Kind 17: releases the TypedArray; the getters that read second must not be called
     * afterwards.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    /**
     * first is the item source and second a kind-9 holder. The freshly loaded list is diffed
     * against the controller's current items, and only a ChangedResult replaces them; any other
     * result keeps the current items.
     */
    suspend fun loadFilteredSuggestions(): Any {
        val list = (first as ItemSource).load() as List<*>
        val items = (((second as TaggedHolder).third as ListingController).state as ListingState).items
        third as ItemDiffer
        val result = ItemDiffer.diff(items, list)
        return if (result is ChangedResult) result.items() else items
    }

    /**
     * Two-tier lookup under the lock in third: the bounded cache first, then the null-result
     * lookup. The loader runs outside the lock, so a slow load does not block other lookups. Two
     * callers missing on the same key may therefore both run their loaders.
     */
    suspend fun getOrLoad(request: CacheRequest, policy: CachePolicy, loader: SuspendLoader): Any? {
        val key = CacheKey(request)
        synchronized(third as TaggedObject) {
            @Suppress("UNCHECKED_CAST")
            var entry = (first as BoundedCache<Any, Any>).get(key) as CacheEntry?
            if (entry == null) {
                @Suppress("UNCHECKED_CAST")
                entry = (second as MutableLookup<Any, Any>).get(key) as CacheEntry?
            }
            // A found entry counts as a hit even when its value is null, which is how null results
            // avoid being reloaded.
            if (entry != null) {
                return entry.value
            }
        }
        val result = loader.invoke()
        synchronized(third as TaggedObject) {
            if (result == null) {
                @Suppress("UNCHECKED_CAST")
                (second as MutableLookup<Any, Any>).set(key, CacheEntry(null))
            } else {
                @Suppress("UNCHECKED_CAST")
                (first as BoundedCache<Any, Any>).put(key, CacheEntry(result))
            }
        }
        return result
    }

    /**
     * Kind 15: the main thread writes third directly, with no lock. Other threads take the lock in
     * second, update their existing map slot in place, or install a new map from withValue when
     * the thread has no slot yet.
     */
    fun setThreadValue(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThread.id) {
            third = value
        } else {
            synchronized(second!!) {
                val map = (first as AtomicReference<*>).get() as ThreadMap
                val index = map.find(threadId)
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                @Suppress("UNCHECKED_CAST")
                (first as AtomicReference<Any?>).set(map.withValue(threadId, value))
            }
        }
    }

    /**
     * Kind 28 setters write straight into the draw scope's params, so later drawing through that
     * scope uses the new value.
     */
    fun setCanvas(canvas: DrawCanvas) {
        (third as CanvasScope).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (third as CanvasScope).params.density = density
    }

    /**
     * Kind 28 keeps the graphics layer in second, beside the draw scope in third; getGraphicsLayer
     * reads it back.
     */
    fun setGraphicsLayer(layer: GraphicsLayerRef) {
        second = layer
    }

    fun setLayoutDirection(direction: Direction) {
        (third as CanvasScope).params.layoutDirection = direction
    }

    fun setDrawSize(size: Long) {
        (third as CanvasScope).params.size = size
    }

    /**
     * Minimums are zeroed before setWidth and setHeight because ConstraintWidget raises a size
     * below its minimum. This lets width and height be set exactly, after which the old minimums
     * come back, with negatives clamped to 0. The container in third is then laid out with the
     * given pass.
     */
    fun solveLayout(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val target = third as WidgetContainer
        target.pass = pass
        target.layout()
    }

    /**
     * Kind 20: removes this holder's listener from the registry list under its key. The list is
     * put back only if other listeners remain, so an emptied key is left absent. List.remove drops
     * only the first equal listener.
     */
    fun unregister() {
        @Suppress("UNCHECKED_CAST")
        val registry = first as MutableLookup<Any, Any>
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val list = registry.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(third)
        }
        val remaining = list as Collection<*>?
        if (remaining != null && !remaining.isEmpty()) {
            registry.set(key, list)
        }
    }

    /**
     * Kind 23: rebuilds first with the children that use MATCH_CONSTRAINT in either dimension, the
     * ones measureChild may need to measure. It then marks the container's dependency graph as
     * needing a rebuild.
     */
    fun updateHierarchy(container: WidgetContainer) {
        @Suppress("UNCHECKED_CAST")
        val widgets = first as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children.get(index) as Widget
            val behaviours = widget.dimensionBehaviours
            val match = SizeBehaviour.MATCH_CONSTRAINT
            if (behaviours[0] == match || behaviours[1] == match) {
                widgets.add(widget)
            }
        }
        container.graph.invalidated = true
    }

    /**
     * Applier insertion goes into the current node, while insertTopDown only checks the type.
     * Nodes are therefore attached bottom-up.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        val node = instance as UiNode
        (third as UiNode).insertAt(index, node)
    }

    /**
     * Kind 27: onDismiss and onRepeat route through here with a character count. onMoveCursor
     * makes the same call with its own flag and range in place of false, -1, -1.
     */
    override fun onKeyCode(count: Int) {
        (third as r_2).R(false, -5, -1, -1, count)
    }

    /**
     * Every down must be matched by an up, because up pops the stack that this push grows.
     */
    override fun down(node: Any?) {
        val current = third
        @Suppress("UNCHECKED_CAST")
        (second as ArrayList<Any?>).add(current)
        // Pushes the current node onto the stack in second and makes node current. up pops it back.
        third = node
    }

    override fun reuse() {
        (third as UiNode).onReuse()
    }

    /**
     * Kind 27: selects from count words before the cursor up to the cursor. Selected text is
     * appended to the text before the cursor so that word boundaries see it. With "hello world"
     * and the cursor at 11, count 1 selects 6..11, if the classifier treats the space as a
     * separator.
     */
    override fun onLongPress(count: Int) {
        val editor = ((first as ImeContext).session as InputSession).editor()
        val connection = editor.connection
        val cursor = connection.cursorPosition
        if (cursor == 0) return
        val sequence = connection.textBeforeCursor() ?: return
        editor.prepareSelection()
        val selected = connection.getSelectedText(0)
        connection.setSelection(
            getLeftSpanPos(if (selected != null) TextUtils.concat(sequence, selected) else sequence, cursor, count),
            cursor
        )
    }

    override fun move(from: Int, to: Int, count: Int) {
        (third as UiNode).move(from, to, count)
    }

    override fun remove(index: Int, count: Int) {
        (third as UiNode).removeAt(index, count)
    }

    /**
     * Kind 27: finds the start of the word before the cursor and sends onKeyCode with the
     * distance. For "hello world" with the cursor at 11, the index is 6, so it calls onKeyCode(5).
     * A cursor already at that start sends nothing.
     */
    override fun onDismiss() {
        val connection = ((first as ImeContext).session as InputSession).editor().connection
        val cursor = connection.cursorPosition
        if (cursor == 0) return
        val sequence = connection.textBeforeCursor() ?: return
        val selected = connection.getSelectedText(0)
        val index = getLeftSpanPos(if (selected != null) TextUtils.concat(sequence, selected) else sequence, cursor, 1)
        if (index < cursor) {
            onKeyCode(cursor - index)
        }
    }

    /**
     * Restores the node saved by the matching down. This requires a non-empty stack, because
     * removeAt(-1) on an empty list throws.
     */
    override fun up() {
        @Suppress("UNCHECKED_CAST")
        val stack = second as ArrayList<Any?>
        third = stack.removeAt(stack.size - 1)
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        instance as UiNode
    }

    override fun onMoveCursor(start: Int, end: Int, fromCurrent: Boolean) {
        (third as r_2).R(fromCurrent, -5, start, end, 1)
    }

    override val current: Any? get() = third

    /**
     * Kind 27: with a non-empty selection, it sends onKeyCode(1), normalizes the selected text and
     * commits it unless the result is blank. With no selection it notifies the action handler with
     * false instead.
     */
    override fun onRepeat() {
        val context = first as ImeContext
        val selected = (context.session as InputSession).editor().connection.getSelectedText(0)
        if (selected != null && selected.length != 0) {
            onKeyCode(1)
            val value = TextCleaner.normalize(selected.toString())
            if (!TextCleaner.isBlank(value)) {
                (context.session as InputSession).editor().commitText(value)
            }
            return
        }
        (context.actionListener as KeyActionHandler).notifyAction(false)
    }

    /**
     * Resets the applier to a clean root: an empty stack, the root made current, and all of the
     * root's children removed.
     */
    override fun clear() {
        (second as ArrayList<*>).clear()
        third = first as UiNode
        (first as UiNode).removeAll()
    }

    /**
     * Kind 15: the main thread reads third, and other threads read their slot in the current map
     * without taking the lock. A thread that never wrote gets null.
     */
    fun getThreadValue(): Any? {
        val threadId = ThreadIds.currentThreadId()
        val value: Any?
        if (threadId == MainThread.id) {
            value = third
        } else {
            val map = (first as AtomicReference<*>).get() as ThreadMap
            val index = map.find(threadId)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    fun getCanvas(): DrawCanvas = (third as CanvasScope).params.canvas

    /** Kind 28 (a draw scope's context): the canvas its transform works on (app.version2.Holder's transform kind). */
    fun getMeasurePolicy(): DrawCanvas = getCanvas()

    /** Kind 28: the draw size, packed as Size packs it (width's float bits high, height's low). */
    fun getStoredLong(): Long = (third as CanvasScope).params.size

    /** Kind 28: sets the packed draw size (the transform's inset shrinks it), as setDrawSize does. */
    fun setRequestTime(size: Long) = setDrawSize(size)

    /**
     * Kind 17: prefers loading the attribute's resource through ColorLoader with the held context.
     * The TypedArray's own getColorStateList is used when there is no resource id or the loader
     * returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorLoader.load(first as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun getDensity(): ScreenDensity = (third as CanvasScope).params.density

    /**
     * Kind 17: loads a referenced drawable through DrawableLoader; a literal value without a
     * resource id falls back to the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableLoader.load(first as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    override fun toString(): String {
        when (tag) {
            26 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 17: unlike getDrawable, this has no TypedArray fallback and returns null unless the
     * attribute holds a resource id. The lookup runs while holding the lock of the object from
     * v_2.a().
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = v_2.a()
                val context = first as Context
                val drawable = synchronized(manager) {
                    manager.a.d(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Kind 17: returns null for a missing resource id. On a restricted context it also returns
     * null without loading.
     */
    fun getFont(index: Int, style: Int, fontCallback: U_2): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        // third is null after the kind-17 constructor, so the TypedValue is created on first use
        // and reused by later calls.
        if ((third as TypedValue?) == null) {
            third = TypedValue()
        }
        val value = third as TypedValue
        val context = first as Context
        return if (!context.isRestricted) FontLoader.load(context, resourceId, value, style, fontCallback, true, false) else typeface
    }

    fun getGraphicsLayer(): GraphicsLayerRef = second as GraphicsLayerRef

    @Throws(XmlParseException::class)
    fun findKeyStyle(attributes: TypedArray, parser: XmlResourceParser): KeyStyleBase? {
        // Kind 29: a key without attribute 25 uses the shared empty style; a named style must
        // already be registered or parsing fails.
        if (!attributes.hasValue(25)) {
            return third as EmptyKeyStyle
        }
        val styleName = attributes.getString(25)
        @Suppress("UNCHECKED_CAST")
        val styles = first as CompactMap<Any?, Any?>
        if (!styles.containsKey(styleName)) {
            throw XmlParseException(Strings.concat("Unknown key style: ", styleName), parser)
        }
        return styles.get(styleName) as KeyStyleBase?
    }

    /** Walks back [count] words from [cursor], skipping separators before each word. */
    fun getLeftSpanPos(sequence: CharSequence?, cursor: Int, count: Int): Int {
        // An empty or null sequence gives 0 whatever the cursor.
        if (TextUtils.isEmpty(sequence)) {
            return 0
        }
        val text = sequence!!
        // When the cursor lies past the end of the text, as when the text holds only what precedes
        // the cursor, offset turns the result back into an absolute position. For example, "ab cd"
        // with the cursor at 105 gives offset 100.
        val offset = Math.max(0, cursor - text.length)
        var position = Math.min(cursor, text.length)
        val classifier = second as CharClassifier
        var remaining = count
        // Each round first skips separators, then walks back over the word and stops just after
        // the separator before it. Continuing the example, round 1 stops at 3 and round 2 reaches
        // 0, giving 103 for count 1 and 100 for count 2. Code points keep surrogate pairs whole.
        while (remaining > 0) {
            var skipping = true
            while (position > 0) {
                val codePoint = Character.codePointBefore(text, position)
                val charCount = Character.charCount(codePoint)
                position -= charCount
                if (skipping) {
                    if (!classifier.isSeparator(codePoint, charCount)) {
                        skipping = false
                    }
                    continue
                }
                if (classifier.isSeparator(codePoint, charCount)) {
                    position += charCount
                    break
                }
            }
            remaining--
        }
        return position + offset
    }

    /**
     * Kind 28: read from the same draw-scope params that setLayoutDirection writes.
     */
    fun getLayoutDirection(): Direction = (third as CanvasScope).params.layoutDirection
}
