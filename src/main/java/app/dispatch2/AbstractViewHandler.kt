/*
 * One abstract base keeps two untyped slots, first and second, whose contents depend on the
 * constructor, and the methods fall into groups that share them. One group is RecyclerView-style
 * span arithmetic that asks getSpanSize for each position. Another is a context with a lazily
 * built root view. A third is a broadcast receiver kept in first and registered against the
 * context in second: setup always runs cleanup first, so at most one receiver from this object
 * stays registered. The rest are a string key with an enum class for Bundle round trips, a cache
 * of menu item wrappers, and variable binding against runtime and error stores.
 */
package app.dispatch2

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import app.speech.PassportBroadcastReceiver
import app.ui.TaggedLambda
import app.ui.VariableStateListener
import app.views.HasContext
import app.views.HasRootView
import callbacks.CallbackHandler
import androidx.core.os.CancellationSignal as CancelToken
import androidx.collection.SimpleArrayMap as ArrayMapCompat
import com.yandex.passport.data.network.m4
import com.yandex.passport.internal.methods.MethodHandler as f_2
import disposables.Subscription
import divruntime.RuntimeStore
import errors.ErrorCollectors
import expressions.SubscriptionDisposable
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import androidx.core.internal.view.SupportMenuItem as SupportItem
import divview.Div2View

/**
 * first and second hold different things depending on the constructor, and each method casts them
 * to the type it expects, so only call methods that match how the instance was built.
 * Each kind's own members (describe, createView, getSpanSize, ...) are given by that kind's
 * subclasses; the others' throw.
 */
abstract class AbstractViewHandler : HasRootView, HasContext, f_2, views.ViewFactoryHost {

    @JvmField
    var second: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * Kind 5 gets two sparse maps, and invalidateSpanIndexCache clears the one in first; every
     * other kind gets a two-slot int buffer that getRange reuses.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            else -> second = IntArray(2)
        }
    }

    /**
     * Kind 8 keeps only the context, which is enough for getCtx and getMenuItemWrapper; other
     * kinds also get the lazy root that getRoot reads.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            8 -> first = context
            else -> {
                first = context
                second = lazy(TaggedLambda(14, this))
            }
        }
    }

    // The night-mode receiver role: delegate is the context the receiver is registered with.
    constructor(delegate: Context) {
        // first stays null until setup creates a receiver, and cleanup resets it to null.
        second = delegate
    }

    /**
     * Used for pairs such as a bundle key with an enum KClass for read, or error and runtime
     * stores for bindVariable.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    open fun describe(value: Any?): String = throw UnsupportedOperationException(javaClass.name)

    override fun write(bundle: Bundle, value: Any?) {
        val ordinal = (value as Enum<*>).ordinal
        bundle.putInt(first as String, ordinal)
    }

    fun bindVariable(view: Div2View, variableName: String, callbacks: CallbackHandler): Subscription {
        // Without div data there is nothing to observe, so the empty subscription is returned and
        // no listener is set.
        val divData = view.divData ?: return Subscription.EMPTY
        val pendingValue = Ref.ObjectRef<Any?>()
        val dataTag = view.dataTag
        val changedValue = Ref.ObjectRef<Any?>()
        val runtime = (second as RuntimeStore).getOrCreate(dataTag, divData, view)
        val variableStore = runtime.variableStore
        callbacks.setStateListener(VariableStateListener(pendingValue, changedValue, variableStore, variableName, this))
        val errorCollector = (first as ErrorCollectors).getOrCreate(divData, dataTag)
        val observer = m4(24, pendingValue, callbacks)
        // The true flag is passed through to subscribe, and changes are reported to the observer
        // built above from pendingValue and callbacks.
        variableStore.subscribe(variableName, errorCollector, true, observer)
        // The returned disposable keeps the store, name and observer, so disposing it can target
        // this one subscription.
        return SubscriptionDisposable(variableStore, variableName, observer, 1)
    }

    fun cleanup() {
        // A null receiver means setup never registered one or cleanup already ran, so repeat calls
        // do nothing.
        val receiver = first as PassportBroadcastReceiver?
        if (receiver != null) {
            try {
                (second as Context).unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
            // Clearing the slot makes the next setup build a fresh receiver instead of registering
            // the old one again.
            first = null
        }
    }

    override fun getCtx(): Context =
        first as Context

    override fun getKey(): String =
        first as String

    /**
     * Reading the value runs the lazy builder on first access, and later calls return the same
     * view.
     */
    override fun getRoot(): View =
        (second as Lazy<*>).value as View

    fun completeSpecialEffect() {
        // fragment's SpecialEffectsController.Operation (its effect tokens, complete()) is the library's internal state with no public form, and nothing in the tree builds this kind or calls this.
        throw UnsupportedOperationException(javaClass.name)
    }

    open fun createIntentFilter(): IntentFilter = throw UnsupportedOperationException(javaClass.name)

    open fun following(current: Int): IntArray? = throw UnsupportedOperationException(javaClass.name)

    open fun getApplicableNightMode(): Int = throw UnsupportedOperationException(javaClass.name)

    /**
     * Only SupportMenuItem instances are wrapped, and each one is cached by identity so repeat
     * lookups return the same wrapper; other items come back unchanged.
     */
    fun getMenuItemWrapper(item: MenuItem): MenuItem {
        if (item is SupportItem) {
            if (second == null) {
                second = ArrayMapCompat<Any?, Any?>(0)
            }
            @Suppress("UNCHECKED_CAST")
            val wrappers = second as ArrayMapCompat<Any?, Any?>
            var wrapper = wrappers.get(item) as MenuItem?
            if (wrapper == null) {
                wrapper = MenuItemWrapper(first as Context, item)
                wrappers.put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    /**
     * The same array is returned on every call, so each successful call overwrites the previous
     * result. For example (3, 7) gives [3, 7], while (4, 4) or (-1, 2) gives null.
     */
    fun getRange(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val segment = second as IntArray
            segment[0] = start
            segment[1] = end
            return segment
        }
        return null
    }

    /**
     * Replays row filling for every earlier position. For example, with spanCount 3, sizes [2, 2,
     * 1] and position 2, the second item overflows to span 4, so it starts row 1 with span 2. The
     * last item then fits because 2 + 1 is 3, which gives group 1.
     */
    fun getSpanGroupIndex(position: Int, spanCount: Int): Int {
        val positionSpanSize = getSpanSize(position)
        var span = 0
        var group = 0
        for (index in 0 until position) {
            val size = getSpanSize(index)
            span += size
            if (span == spanCount) {
                group++
                span = 0
            } else if (span > spanCount) {
                group++
                span = size
            }
        }
        return if (span + positionSpanSize > spanCount) group + 1 else group
    }

    /**
     * A full-width item returns 0 at once. Otherwise earlier items are replayed as in
     * getSpanGroupIndex: with spanCount 3 and sizes [2, 2, 1], position 2 finds span 2 and fits,
     * so the result is 2. An item that would overflow returns 0 because it starts a new row.
     */
    fun getSpanIndex(position: Int, spanCount: Int): Int {
        val spanSize = getSpanSize(position)
        if (spanSize == spanCount) {
            return 0
        }
        var span = 0
        for (index in 0 until position) {
            val size = getSpanSize(index)
            span += size
            if (span == spanCount) {
                span = 0
            } else if (span > spanCount) {
                span = size
            }
        }
        if (spanSize + span <= spanCount) {
            return span
        }
        return 0
    }

    open fun getSpanSize(position: Int): Int = throw UnsupportedOperationException(javaClass.name)

    override fun attachView(view: View) = onBind(view)

    /** Binds the root view that createView made (its background, listeners): the view kinds that show a root override it. */
    open fun onBind(view: View) {}

    /**
     * Sets the key that getKey, read and write cast first to.
     */
    fun initialize(text: String) {
        first = text
    }

    fun invalidateSpanIndexCache() {
        (first as SparseIntArray).clear()
    }

    fun isVisibilityUnchanged(): Boolean {
        // fragment's SpecialEffectsController.Operation (its fragment's view, final state) is the library's internal state with no public form, and nothing in the tree builds this kind or calls this.
        throw UnsupportedOperationException(javaClass.name)
    }

    open fun createView(ui: HasContext): View = throw UnsupportedOperationException(javaClass.name)

    /** The root's lazy value (TaggedLambda 14) builds the root through the layout kind's createView. */
    override fun createView(host: views.ViewFactoryHost): View = createView(host as HasContext)

    open fun onChange(): Unit = throw UnsupportedOperationException(javaClass.name)

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent entry reads back as the constant
     * with ordinal 0. A non-enum class or an ordinal with no matching constant raises an error
     * that names the key.
     */
    override fun read(bundle: Bundle): Enum<*> {
        val key = first as String
        val ordinal = bundle.getInt(key)
        @Suppress("UNCHECKED_CAST")
        val enumConstants = (second as KClass<*>).java.enumConstants as Array<out Enum<*>>?
        val value = enumConstants?.firstOrNull { it.ordinal == ordinal }
        return value ?: error("can't get required enum $key")
    }

    open fun preceding(current: Int): IntArray? = throw UnsupportedOperationException(javaClass.name)

    fun setup() {
        cleanup()
        val filter = createIntentFilter()
        // An empty filter leaves nothing registered, and after the cleanup above first stays null.
        if (filter.countActions() == 0) {
            return
        }
        if (first == null) {
            first = PassportBroadcastReceiver(2, this, false)
        }
        (second as Context).registerReceiver(first as PassportBroadcastReceiver, filter)
    }
}
