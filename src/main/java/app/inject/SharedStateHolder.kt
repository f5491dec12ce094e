/*
 * Holds several unrelated helpers in one class, keeping their data in four untyped slots that each
 * method casts to what its group needs. The kind-21 constructor fills a pool, a dependency map, a
 * list and a set. Kind 26 starts a single-thread executor running CacheTask. Any other kind builds
 * a main-thread Handler, and the other constructors serve lifecycle trackers, mapped storage, view
 * factories or plain values. View factories sit in a locked map, shapes are drawn with reused fill
 * and stroke paints, and timed action targets move from a pending slot to a current slot through
 * that Handler. A method called on an instance built for another group fails its cast.
 */
package app.inject

import actionmode.ActionModeCallback
import actionmode.ModeHandle
import actionmode.ModeWrapper
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand as L0_2
import androidx.core.view.accessibility.AccessibilityViewCommand as T_2
import androidx.viewpager2.widget.ViewPager2
import com.yandex.passport.internal.util.storage.ValueMapper
import app.keyboard2.KeyboardFragment
import cache.CacheTask
import cache.CacheThreadFactory
import cache.CachedResource
import cache.ObjectEntry
import cache.ObjectKey
import cache.ObjectValue
import cache.ResourceListener
import callbacks.MessageCallback
import collection.CompactKeyMap
import collection.CompactMap
import com.yandex.passport.api.PushPlatform as s0_2
import com.yandex.passport.internal.entities.Uid
import com.android.inputmethod.latin.LatinIME as AppEnvironment
import events.PopupEvent
import factories.FactoryConfig
import factories.FactoryOwner
import hosting.FactoryHost
import hosts.ObserverHost
import indicator.IndicatorStyle
import indicator.IndicatorStyleHolder
import indicator.ShapeSize
import intents.IntentChecker
import app.voice.AssistantActions as IntentLauncher
import listeners.PopupListener
import menuitem.CompatMenuItem
import menuwrap.ItemWrapper
import menuwrap.MenuKey
import menuwrap.MenuWrapper
import nodeaccess.NodeAction
import observing.LifecycleObserverAdapter
import pools.ObjectPool
import popup.ActionRef
import popup.ActionTarget
import popup.TargetHost
import reporting.FactoryReporter
import shapes.ShapeDrawer
import app.suggest.SuggestPresenter as SuggestionHolder
import tracking.ViewTracker
import viewaccess.EnumIndexedListIndexExportValues
import viewpool.FactoryListener
import viewpool.ViewFactory
import viewpool.ViewFactoryKey
import viewpool.ViewFactoryRegistry
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView

class SharedStateHolder : com.yandex.passport.internal.core.accounts.e_2, com.yandex.passport.internal.push.v_2,
    ReadOnlyProperty<Any, Any>, ViewFactoryRegistry, ShapeDrawer, ActionModeCallback {
    // Each constructor gives these four slots its own meaning.
    @JvmField
    var appContext: Any? = null
    /**
     * In different variants this holds the main-thread Handler, the node-to-dependencies map, the
     * key-to-entry map, the fill Paint or the Context used for wrappers.
     */
    @JvmField
    var delegate: Any? = null
    /**
     * Holds the current ActionRef, the mode wrapper list, the ReferenceQueue, the stroke Paint or
     * the optional map name, depending on the constructor.
     */
    @JvmField
    var state: Any? = null
    /**
     * Holds the pending ActionRef, the factory map, the resource listener, the reusable RectF or
     * the lazily built persistable map.
     */
    @JvmField
    var extra: Any? = null

    companion object {
        /**
         * Holds the instance that getInstance creates on first use.
         */
        @JvmField
        var instance: SharedStateHolder? = null

        @JvmStatic
        fun getInstance(): SharedStateHolder {
            // Kind 1 falls to the else branch, so the shared instance is the Handler variant with
            // a plain lock object.
            if (instance == null) instance = SharedStateHolder(1)
            return instance!!
        }
    }

    constructor(kind: Int) {
        when (kind) {
            21 -> {
                // visitDependency reads its dependency lists from the CompactMap in delegate.
                this.appContext = ObjectPool<Any>(10)
                this.delegate = CompactMap<Any?, Any?>(0)
                this.state = ArrayList<Any?>()
                this.extra = HashSet<Any?>()
            }
            26 -> {
                // All three slots are set before execute, and submitting to an executor makes
                // those earlier writes visible to CacheTask.
                val executorService: Executor = Executors.newSingleThreadExecutor(CacheThreadFactory(0))
                this.delegate = HashMap<Any?, Any?>()
                this.state = ReferenceQueue<Any?>()
                this.appContext = executorService
                executorService.execute(CacheTask(0, this))
            }
            else -> {
                this.appContext = Any()
                // Messages sent to this Handler are handled on the main thread whichever thread
                // sends them.
                this.delegate = Handler(Looper.getMainLooper(), MessageCallback(1, this))
            }
        }
    }

    /**
     * The delegate map links each lifecycle owner to its trackers. The plain object in state is
     * the lock for addObserver, and the adapter in extra is the single observer registered on
     * every owner.
     */
    constructor(host: ObserverHost) {
        this.appContext = host
        this.delegate = HashMap<Any?, Any?>()
        this.state = Any()
        this.extra = LifecycleObserverAdapter(2, this)
    }

    /**
     * The two mappers and the optional name are read only when getValue first builds the
     * persistable map.
     */
    constructor(firstMapper: ValueMapper, secondMapper: ValueMapper, name: String?) {
        this.appContext = firstMapper
        this.delegate = secondMapper
        this.state = name
    }

    /**
     * extra starts as an empty map that registerFactory fills and createView reads.
     */
    constructor(owner: FactoryOwner, config: FactoryConfig, reporter: FactoryReporter) {
        this.appContext = owner
        this.delegate = config
        this.state = reporter
        this.extra = CompactKeyMap<Any?, Any?>(0)
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.appContext = first
        this.delegate = second
        this.state = third
        this.extra = fourth
    }

    /**
     * Leaves all four slots null.
     */
    constructor()

    /**
     * The lookup runs under the map's lock, but factory.create() runs after the lock is released.
     * An unregistered type throws NoSuchElementException.
     */
    override fun createView(type: String): View {
        val obj = synchronized(this.extra as CompactKeyMap<Any?, Any?>) {
            (this.extra as CompactKeyMap<Any?, Any?>).get(type) ?: throw NoSuchElementException("Factory is not registered")
        }
        val factory = obj as ViewFactory
        return factory.create()
    }

    /**
     * The first registration for a type wins. A later call with the same type is ignored and does
     * not replace the factory.
     */
    override fun registerFactory(type: String, key: ViewFactoryKey, viewType: Int) {
        synchronized(this.extra as CompactKeyMap<Any?, Any?>) {
            if (!(this.extra as CompactKeyMap<Any?, Any?>).containsKey(type)) {
                (this.extra as CompactKeyMap<Any?, Any?>).put(type, ViewFactory(type, this.appContext as FactoryHost, this.delegate as com.yandex.passport.data.network.token.g_2, key, this.state as FactoryListener, viewType))
            }
        }
    }

    /**
     * Logs only when logging is enabled, then counts the latch down once. onFailure does the same
     * on the other outcome.
     */
    override fun c() {
        if (com.yandex.passport.common.logger.a_2.a.isEnabled()) com.yandex.passport.common.logger.a_2.c(null, 2, 8, "removeAndRecreateAccount: remove uid=" + (this.delegate as Uid) + ": success")
        (this.appContext as CountDownLatch).countDown()
    }

    /**
     * The fill always uses the style's P() color. The stroke is drawn only when both stroke color
     * and stroke width are nonzero, and it uses the same rect and radius so it lies on the fill's
     * edge. The shared paints keep the last color and width set.
     */
    override fun drawBackground(canvas: Canvas, value: RectF) {
        val style = (this.appContext as IndicatorStyleHolder).style
        val shapeStyle = style as IndicatorStyle
        val fillPaint = this.delegate as Paint
        fillPaint.color = style.P()
        val size = shapeStyle.size
        val radius = size.cornerRadius
        canvas.drawRoundRect(value, radius, radius, fillPaint)
        val strokeColor = shapeStyle.strokeColor
        if (strokeColor != 0) {
            val strokeWidth = shapeStyle.strokeWidth
            if (strokeWidth != 0.0f) {
                val strokePaint = this.state as Paint
                strokePaint.color = strokeColor
                strokePaint.strokeWidth = strokeWidth
                val strokeRadius = size.cornerRadius
                canvas.drawRoundRect(value, strokeRadius, strokeRadius, strokePaint)
            }
        }
    }

    /**
     * Runs under the same lock as onEntryReleased. A replaced entry has its ref set to null, so a
     * later release of that entry passes no resource to the listener.
     */
    @Synchronized
    fun putEntry(type: ObjectKey, value: ObjectValue) {
        val obj = ObjectEntry(type, value, this.state as ReferenceQueue<Any?>)
        val entry = (this.delegate as HashMap<Any?, Any?>).put(type, obj) as ObjectEntry?
        if (entry != null) {
            entry.ref = null
            entry.clear()
        }
    }

    /**
     * The bounds are rounded up on each edge. For center (10,10) and size 5x3: left ceil(7.5)=8,
     * top ceil(8.5)=9, right ceil(12.5)=13, bottom ceil(11.5)=12. A stroke width of 2 then insets
     * each edge by 1, giving 9,10,12,11.
     */
    override fun drawRoundedShape(canvas: Canvas, centerX: Float, centerY: Float, shape: Any?, fillColor: Int, strokeWidth: Float, strokeColor: Int) {
        val size = shape as ShapeSize
        val fillPaint = this.delegate as Paint
        fillPaint.color = fillColor
        val rect = this.extra as RectF
        val halfWidth = size.width / 2.0f
        rect.left = Math.ceil((centerX - halfWidth).toDouble()).toFloat()
        val halfHeight = size.height / 2.0f
        rect.top = Math.ceil((centerY - halfHeight).toDouble()).toFloat()
        rect.right = Math.ceil((halfWidth + centerX).toDouble()).toFloat()
        val bottom = Math.ceil((halfHeight + centerY).toDouble()).toFloat()
        rect.bottom = bottom
        // The inset applies whenever the width is positive, even if no stroke is drawn later, so
        // the fill shrinks as well.
        if (strokeWidth > 0.0f) {
            // Keep the stroke inside the shape bounds.
            val inset = strokeWidth / 2.0f
            rect.left += inset
            rect.top += inset
            rect.right -= inset
            rect.bottom = bottom - inset
        }
        val radius = size.cornerRadius
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            val strokePaint = this.state as Paint
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(rect, radius, radius, strokePaint)
        }
    }

    /**
     * Only the first tracker for an owner registers the shared adapter on that owner's lifecycle;
     * later trackers just join the set. The result is add's Boolean for a known owner and Unit for
     * a new one.
     */
    fun addObserver(receiver: androidx.lifecycle.LifecycleOwner, handler: ViewTracker): Any? {
        return synchronized(this.state!!) {
            val map = this.delegate as HashMap<Any?, Any?>
            if (map.containsKey(receiver)) {
                val set = map.get(receiver) as MutableSet<ViewTracker>?
                set?.add(handler)
            } else {
                map.put(receiver, mutableSetOf(handler))
                receiver.lifecycle.addObserver(this.extra as LifecycleObserverAdapter)
                Unit
            }
        }
    }

    /**
     * Returns false and leaves the Handler untouched when the target is gone. Otherwise it cancels
     * the ActionRef's pending timeout, which scheduleTimeout posts with the ref as its obj, then
     * sends what 1 with id as arg1 and the target's token.
     */
    fun sendCallback(value: ActionRef, id: Int): Boolean {
        val target = value.targetRef.get() as ActionTarget?
        if (target != null) {
            (this.delegate as Handler).removeCallbacksAndMessages(value)
            val handler = TargetHost.handler
            handler.sendMessage(handler.obtainMessage(1, id, 0, target.token))
            return true
        }
        return false
    }

    /** The same update, under the name its Java continuation frame (push.ProcessContinuation) re-enters it by. */
    @JvmName("run")
    suspend fun runPushTokenUpdate() = i()

    /**
     * If the first call throws, the method returns at once and the stored value is not touched.
     * The value is written only when it differs from the stored one.
     */
    override suspend fun i() {
        try {
            val pushService = this.appContext as com.yandex.passport.internal.push.e_2
            val platform = this.state as s0_2
            val token = this.extra as String?
            pushService.e(platform, token)
        } catch (ignored: Exception) {
            return
        }
        try {
            val db = this.delegate as com.yandex.passport.internal.storage.h_2
            val prop = com.yandex.passport.internal.storage.h_2.k[0]
            if ("7.47.0" != db.b.getValue(db, prop) as String?)
                db.b.setValue(db, prop, "7.47.0")
        } catch (ignored: Exception) {
        }
    }

    /**
     * Map removal and the checks run under the lock, and the listener is called after the lock is
     * released. A non-cacheable entry or one with a null ref is removed without any callback.
     */
    fun onEntryReleased(receiver: ObjectEntry) {
        val resource: CachedResource
        synchronized(this) {
            (this.delegate as HashMap<Any?, Any?>).remove(receiver.key)
            if (!receiver.cacheable) return
            resource = receiver.ref ?: return
        }
        val released = ObjectValue(resource, true, false, receiver.key, this.extra as ResourceListener)
        (this.extra as ResourceListener).onResourceReleased(receiver.key, released)
    }

    /**
     * Refreshes the suggestion panel first, then the suggestion view, then the keyboard view if
     * one is set. A null panel throws IllegalArgumentException before anything is refreshed.
     */
    fun refreshKeyboard() {
        val panel = (this.appContext as KeyboardFragment).suggestPanelPresenter
            ?: throw IllegalArgumentException("Required value was null.")
        panel.refresh()
        ((this.state as SuggestionHolder).view as KeyboardSuggestionView).refresh()
        val keyboardView = this.extra as MainKeyboardView?
        if (keyboardView != null) keyboardView.refresh()
    }

    /**
     * A depth-first walk that appends a node only after all its dependencies, so visited ends in
     * dependency order. With a→[b] and b→[c], visiting a yields c, b, a. With a→[b] and b→[a], a
     * is still in visiting when met again, so it throws.
     */
    fun visitDependency(node: Any?, visited: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (visited.contains(node)) return
        if (visiting.contains(node)) throw RuntimeException("This graph contains cyclic dependencies")
        visiting.add(node)
        val deps = (delegate as CompactMap<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (deps != null) {
            for (i in 0 until deps.size) visitDependency(deps.get(i), visited, visiting)
        }
        visiting.remove(node)
        visited.add(node)
    }

    /**
     * Matches by identity with a linear scan. A new wrapper is appended and reused for that mode
     * on later calls; nothing here removes wrappers.
     */
    fun getOrCreateItem(mode: ModeHandle): ModeWrapper {
        val wrappers = this.state as ArrayList<ModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers.get(i)
            if (wrapper != null && wrapper.mode === mode) return wrapper
        }
        val wrapper = ModeWrapper(this.delegate as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Built on the first read and cached in extra, so later reads return the same map whatever
     * thisRef or property is. Without a name, property tokens on class a.B gives
     * "a.B.tokens.persistableMap".
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        var cache = this.extra as com.yandex.passport.internal.util.storage.PersistableMap?
        if (cache == null) {
            val name = this.state as String?
            cache = com.yandex.passport.internal.util.storage.PersistableMap(
                ConcurrentHashMap<Any?, Any?>(),
                name ?: (thisRef.javaClass.name + "." + property.name + ".persistableMap"),
                this.appContext as ValueMapper,
                this.delegate as ValueMapper
            )
            this.extra = cache
        }
        return cache
    }

    /**
     * The exception is stored before countDown. Since countDown happens-before a returning await,
     * any thread awaiting the latch sees the stored exception.
     */
    override fun onFailure(accountException: Exception) {
        val enabled = com.yandex.passport.common.logger.a_2.a.isEnabled()
        val uid = this.delegate as Uid
        if (enabled) com.yandex.passport.common.logger.a_2.b(5, null, "removeAndRecreateAccount: remove uid=" + uid + ": exception", accountException)
        (this.state as com.yandex.passport.internal.core.accounts.g_2).c.a(uid.b, accountException)
        (this.extra as AtomicReference<Exception>).set(accountException)
        (this.appContext as CountDownLatch).countDown()
    }

    fun charAtOrZero(index: Int): Char {
        val range = this.extra as IntRange
        if (index < range.first) return '\u0000'
        if (index > range.last) return '\u0000'
        return (this.state as String)[index]
    }

    /**
     * True only when both refs are non-null and the stored target is the same object, by identity,
     * as the one given.
     */
    fun isCurrentTarget(value: ActionTarget?): Boolean {
        val current = this.state as ActionRef?
        return current != null && value != null && current.targetRef.get() === value
    }

    /**
     * Wraps the mode through the shared wrapper list and the item in a fresh ItemWrapper, then
     * returns the platform callback's answer.
     */
    override fun onMenuItemClicked(mode: ModeHandle, item: MenuItem): Boolean {
        val wrapper = getOrCreateItem(mode)
        val itemWrapper = ItemWrapper(this.delegate as Context, item as CompatMenuItem)
        return (this.appContext as ActionMode.Callback).onActionItemClicked(wrapper, itemWrapper)
    }

    /**
     * Each MenuKey gets one MenuWrapper, cached in the extra map, so repeated calls pass the same
     * Menu object.
     */
    override fun onCreateActionMode2(mode: ModeHandle, menu: MenuKey): Boolean {
        val wrapper = getOrCreateItem(mode)
        val menus = this.extra as CompactMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(this.delegate as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (this.appContext as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Releases the host's handle before notifying the listener.
     */
    fun handleEvent(event: PopupEvent) {
        (this.appContext as PopupHost).handle.release()
        (this.extra as PopupListener).onEvent(event)
    }

    fun openUri(url: Uri, requestId: Int) {
        var intent: Intent? = null
        var encoded: String? = null
        try {
            encoded = URLEncoder.encode(url.toString(), StandardCharsets.UTF_8.name())
        } catch (ignored: UnsupportedEncodingException) {
        }
        val searchUri: Uri?
        if (encoded == null) {
            searchUri = null
        } else {
            searchUri = Uri.parse("ya-search-app-open://?uri=" + encoded)
        }
        // Prefer the search app when it can handle the link.
        if (searchUri != null) {
            // The intent is limited to one package and is chosen only when canResolve confirms
            // something can handle it.
            val searchIntent = Intent("android.intent.action.VIEW").setPackage("ru.yandex.searchplugin")
                .addCategory("android.intent.category.BROWSABLE").addFlags(268435456).setData(searchUri)
            if (IntentChecker.canResolve(this.appContext as AppEnvironment, searchIntent)) {
                intent = searchIntent
            }
        }
        val webView = this.extra as com.yandex.passport.internal.ui.webview.c_2
        val launcher = this.delegate as IntentLauncher
        // B receives 1 after the package-specific intent and 2 after the fallback intent built by
        // n(url).
        if (intent != null) {
            launcher.launch(intent)
            webView.B(requestId, 1)
        } else {
            launcher.launch(com.yandex.passport.common.util.e_2.n(url))
            webView.B(requestId, 2)
        }
    }

    /**
     * Only the current target can be paused. Pausing twice does nothing more, and pausing cancels
     * the pending timeout message.
     */
    fun pauseTarget(value: ActionTarget?) {
        synchronized(this.appContext!!) {
            if (isCurrentTarget(value)) {
                val current = this.state as ActionRef
                if (!current.paused) {
                    current.paused = true
                    (this.delegate as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Resuming schedules the full duration again, not the time that was left when paused.
     */
    fun resumeTarget(actionTarget: ActionTarget?) {
        synchronized(this.appContext!!) {
            if (isCurrentTarget(actionTarget)) {
                val current = this.state as ActionRef
                if (current.paused) {
                    current.paused = false
                    scheduleTimeout(current)
                }
            }
        }
    }

    /**
     * A duration of -2 never times out and -1 becomes 1500 ms. Zero and any other negative become
     * 2750 ms, while a positive value such as 4000 is used as is. Any earlier timeout for the same
     * ref is removed, so at most one is pending.
     */
    fun scheduleTimeout(actionRef: ActionRef) {
        var duration = actionRef.duration
        if (duration == -2) return
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        val handler = this.delegate as Handler
        handler.removeCallbacksAndMessages(actionRef)
        handler.sendMessageDelayed(Message.obtain(handler, 0, actionRef), duration.toLong())
    }

    /**
     * Promotes the pending ref to current and clears the pending slot. If its target is gone,
     * current is cleared too and no message is sent.
     */
    fun flushPending() {
        val next = this.extra as ActionRef?
        if (next != null) {
            this.state = next
            this.extra = null
            val target = next.targetRef.get() as ActionTarget?
            if (target != null) {
                val handler = TargetHost.handler
                handler.sendMessage(handler.obtainMessage(0, target.token))
            } else {
                this.state = null
            }
        }
    }

    /**
     * All four page actions are removed first. They are re-added only toward an existing page, and
     * none are added when the adapter is null, the count is 0 or user input is off. With count 3
     * and the current item at 2, only the backward action is added.
     */
    fun updateAccessibilityActions() {
        var backwardId = android.R.id.accessibilityActionPageLeft
        val pager = this.extra as ViewPager2
        // Clearing all four actions before re-adding them keeps actions from an earlier position
        // or adapter from lingering. notifyChanged follows each removal.
        EnumIndexedListIndexExportValues.removeAction(pager, android.R.id.accessibilityActionPageLeft)
        EnumIndexedListIndexExportValues.notifyChanged(pager, 0)
        EnumIndexedListIndexExportValues.removeAction(pager, android.R.id.accessibilityActionPageRight)
        EnumIndexedListIndexExportValues.notifyChanged(pager, 0)
        EnumIndexedListIndexExportValues.removeAction(pager, android.R.id.accessibilityActionPageUp)
        EnumIndexedListIndexExportValues.notifyChanged(pager, 0)
        EnumIndexedListIndexExportValues.removeAction(pager, android.R.id.accessibilityActionPageDown)
        EnumIndexedListIndexExportValues.notifyChanged(pager, 0)
        val adapter = pager.adapter
        if (adapter == null) return
        val count = adapter.itemCount
        if (count == 0 || !pager.isUserInputEnabled) return
        val orientation = pager.orientation
        // The delegate slot supplies the backward command and the appContext slot the forward one.
        val backward = this.delegate as L0_2
        val forward = this.appContext as T_2
        // Orientation 0 is ViewPager2's horizontal orientation.
        if (orientation == 0) {
            // In right-to-left layouts the horizontal page actions swap sides.
            val rtl = pager.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val forwardId = if (rtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (rtl) {
                backwardId = android.R.id.accessibilityActionPageRight
            }
            // With count 3 and current item 0, only the forward action is added, as PageRight
            // left-to-right or PageLeft right-to-left.
            if (pager.currentItem < count - 1) {
                EnumIndexedListIndexExportValues.replaceAction(pager, NodeAction(forwardId, null as String?), null, forward)
            }
            if (pager.currentItem > 0) {
                EnumIndexedListIndexExportValues.replaceAction(pager, NodeAction(backwardId, null as String?), null, backward)
            }
        } else {
            // Vertical pagers use PageDown forward and PageUp backward whatever the layout
            // direction.
            if (pager.currentItem < count - 1) {
                EnumIndexedListIndexExportValues.replaceAction(pager, NodeAction(android.R.id.accessibilityActionPageDown, null as String?), null, forward)
            }
            if (pager.currentItem > 0) {
                EnumIndexedListIndexExportValues.replaceAction(pager, NodeAction(android.R.id.accessibilityActionPageUp, null as String?), null, backward)
            }
        }
    }
}

/** The suggestion panel shows the suggestion list anew (after the blacklist changed it). */
private fun app.suggest.panel.SuggestPanelPresenter.refresh() = showSuggestions()

/** The key view is drawn anew. */
private fun MainKeyboardView.refresh() = invalidate()

/** The uid's number under the SDK's shrunk name. */
private val Uid.b: Long
    get() = value
