/*
 * Bundles many unrelated small adapters into one class: the integer kind tag decides what the two
 * untyped slots primary and secondary hold. Each constructor fills the slots for one kind, and
 * each method casts them to the types it needs, so calling a method on an instance built for
 * another kind fails at the cast. Uses include word-boundary search over text, ViewPager inset
 * merging, caching a Glide RequestManager for each Lifecycle, a class-entry registry, Compose
 * intrinsic measurement through a swappable MeasurePolicy, lazy values and speech language
 * queries. The companion holds one process-wide instance and helpers for app-set-ID preferences
 * and animated image decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.common

import androidx.compose.ui.layout.MeasurePolicy

import decode.AnimatedImageHolder
import decode.CardPayload
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as ConfigBlock
import com.bumptech.glide.load.resource.bitmap.BitmapResource as EncodeTarget
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder as EncoderHolder

import insets.PopularSettingsContent
import app.holder.ViewFinder
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import androidx.core.view.ViewCompat

import androidx.compose.ui.layout.IntrinsicMeasureScope as IntrinsicsScope
import androidx.compose.ui.node.LayoutNode as LayoutElement

import screens.NavigationRowContent
import screen.ScreenInfo

import app.speech.PassportBroadcastReceiver as LanguageDetailsReceiver
import app.speech.ModelCallback
import app.speech.RecognitionModels
import app.speech.ServiceNameProvider

import java.text.BreakIterator as TextLayoutHelper

import reflection2.MemberBase

import app.keyboard.DeferredAction
import config.ConfigHolder
import config.ConfigSource
import app.config.ConfigStore
import app.inject.ScreenController
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener as DecoderListener
import app.function.Callback
import android.content.SharedPreferences as PermissionStore
import intervals.IntervalPayload
import layoutinfo.TextLayoutInfo
import app.util2.LazyFactory as LocaleUtil
import manager.ManagerHolder
import app.functional2.ValueMapper
import androidx.collection.ArrayMap
import app.core.PlatformShim
import app.media.dispatch.TaskRunnable as PlayRunnable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapRecycler
import refresh.Refresher
import registry.ClassEntry
import requests.RequestFactory
import requests.RequestFactoryB
import com.bumptech.glide.load.engine.Resource
import app.keyboard2.ViewSupplier
import tracking.LifecycleListener
import tracking.RequestTracker
import transforms.ValueTransform
import app.di.Context2 as Transport
import tree.ManagerTreeNode
import com.bumptech.glide.util.ExceptionPassthroughInputStream as ImageLoadResult
import com.bumptech.glide.util.Util as ImageUtils
import app.collections.ValueBox

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.common.permissions.PermissionActivity as PermissionsActivity
import ru.yandex.speechkit.SoundBuffer
import ru.yandex.speechkit.SpeechKit
import ru.yandex.speechkit.internal.SKLog
import ru.yandex.speechkit.internal.SoundPlayerHelper

import com.bumptech.glide.load.Options as StatusCallback
import callbacks.ClickCallback

class TaggedHolder : ClickCallback, CardPayload, PopularSettingsContent, NavigationRowContent, ValueMapper, ModelCallback, IntervalPayload {
    /**
     * Fixed at construction. Besides recording which constructor ran, it is read only by the (Int)
     * and (Context, Int) constructors and by get(), which branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Fills the slots according to kind. 10 gives two HashSets. 13 gives an AtomicReference and an
     * empty ArrayMap. 14 gives the ArrayList/HashMap pair that entriesFor and matchingClasses cast
     * to. Any other value gives two ValueBox(0) holders.
     */
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            10 -> {
                primary = HashSet<Any>()
                secondary = HashSet<Any>()
            }
            13 -> {
                primary = AtomicReference<Any>()
                secondary = ArrayMap<Any, Any>(0)
            }
            14 -> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
            }
            else -> {
                primary = ValueBox(0)
                secondary = ValueBox(0)
            }
        }
    }

    /**
     * Stores both slots as given with no check, so the caller must match them to what that kind's
     * methods cast to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null; flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 4 keeps the measure policy in a MutableState, so setState can swap it and the intrinsic
     * methods read whichever policy is current.
     */
    constructor(element: LayoutElement, measurePolicy: MeasurePolicy?) {
        kind = 4
        primary = element
        secondary = mutableStateOf(measurePolicy)
    }

    /**
     * Kind 17: resolve() calls this callback to fill secondary the first time it finds secondary
     * null.
     */
    constructor(callback: Callback) {
        kind = 17
        primary = callback
    }

    /**
     * Kind 12: the empty HashMap in primary has the shape getOrCreate casts to for its
     * Lifecycle-to-RequestManager cache.
     */
    constructor(platformShim: PlatformShim) {
        kind = 12
        primary = HashMap<Any, Any>()
        secondary = platformShim
    }

    constructor(
        context: Context,
        kind: Int
    ) {
        this.kind = kind
        when (kind) {
            // Kind 27 pairs a ConfigStore with a process-wide TaggedHolder. That holder is created
            // lazily under a lock on the class, so concurrent first calls create only one shared
            // instance.
            27 -> {
                primary = ConfigStore(context, ConfigSource.DEFAULT)
                synchronized(
                    TaggedHolder::class.java
                ) {
                    if (sharedInstance == null) {
                        // It is built with the application context and kind 0, which takes the
                        // else branch below.
                        sharedInstance =
                            TaggedHolder(context.applicationContext, 0)
                    }
                    secondary = sharedInstance
                }
            }
            else -> {
                // For any other kind, primary keeps the context and secondary a single-thread
                // executor. A separate scheduler runs Refresher(6, this) at once and then every
                // 86400 seconds, which is 24 hours.
                val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                secondary = Executors.newSingleThreadExecutor()
                primary = context
                val runnable: Runnable = Refresher(6, this)
                scheduledExecutorService.scheduleAtFixedRate(runnable, 0, 86400, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Kind 28: secondary holds the given string. primary holds an editor on an application-level
     * preferences file opened in mode 0, which is MODE_PRIVATE.
     */
    constructor(context: Context, instIdBroker: String?) {
        kind = 28
        secondary = instIdBroker

        primary = context.applicationContext.getSharedPreferences("quarantine_master_token_shared_pref", 0).edit()

    }

    /**
     * Kind 18: the config holder plus a URL string read from resources.
     */
    constructor(context: Context, configHolder: ConfigHolder?) {
        kind = 18
        primary = configHolder
        secondary = context.getString(R.string.firebase_database_url)
    }

    /**
     * Kind 7: onApplyInsets reuses this Rect as scratch space for the merged insets of the pager's
     * children.
     */
    constructor(viewPager: ViewPager) {
        kind = 7
        secondary = viewPager
        primary = Rect()
    }

    constructor(lang1: String, lang2: String, flag: Boolean) {
        kind = 21
        primary = LocaleUtil.create(3, DeferredAction(lang1, lang2, flag))
    }

    /**
     * The manager's activity must be a PermissionsActivity, or the cast throws. Its preferences go
     * in secondary, giving the manager/preferences pair that get() hands to RequestFactoryB.
     */
    constructor(manager: ManagerHolder) {
        kind = 11
        secondary = (manager.activity as PermissionsActivity).getSharedPreferences("PERMISSION_MANAGER_PREFS", 0)
        primary = manager
    }

    /**
     * Untyped slot whose content depends on kind. It is set by the constructors, replaced by
     * setValue and read only through casts.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second untyped slot. resolve() may fill it lazily, and setState writes through it.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Valid only for kind 4. It replaces the policy that the intrinsic measurement methods read on
     * their next call.
     */
    fun setState(policy: MeasurePolicy?) {
        (secondary as MutableState<MeasurePolicy?>).value = policy
    }

    /**
     * Steps forward through the BreakIterator in secondary over the text in primary until a
     * boundary whose own character is not whitespace, the start of a later word. Example: if the
     * iterator breaks "ab  cd" at 0, 2, 4 and 6, offset 0 gives 2 (a space), then 4 ('c'), and 4
     * is returned.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var offset = offset
        while (true) {
            offset = (secondary as TextLayoutHelper).following(offset)
            if (offset == -1) {
                return -1
            }
            // A boundary at text length has no character to test, so it counts as no further
            // start.
            if (offset == (primary as CharSequence).length) {
                return -1
            }
            if (!Character.isWhitespace((primary as CharSequence).get(offset))) {
                return offset
            }
        }
    }

    /**
     * Steps backward until the character just before the boundary is not whitespace, the end of an
     * earlier word. With boundaries 0, 2, 4, 6 over "ab  cd" and offset 6: 4 follows a space, so
     * it continues to 2, which follows 'b', and returns 2.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var offset = offset
        do {
            offset = (secondary as TextLayoutHelper).preceding(offset)
            if (offset == -1) {
                return -1
            }
            // Offset 0 has no preceding character to test, so no earlier end exists.
            if (offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence).get(offset - 1)))
        return offset
    }

    override fun encodeStrategy(options: StatusCallback?): Int {
        return 2
    }

    /**
     * Runs after decoding and checks whether the wrapped stream in secondary recorded an
     * IOException while it was being read. If so, any decoded bitmap goes back to the pool before
     * the exception is rethrown; a null pool with a non-null bitmap throws at the !!.
     */
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapRecycler?) {
        val imageLoadResult = secondary as ImageLoadResult
        val exception: IOException? = imageLoadResult.exception
        if (exception != null) {
            if (bitmap != null) {
                pool!!.recycle(bitmap)
            }
            throw exception
        }
    }

    /**
     * The view handles the insets first, and consumed insets are returned unchanged. Otherwise the
     * same insets go to every pager child, and the Rect keeps the smallest value reached on each
     * side. Example: top 50 in, children returning 0 and 50, gives top 0 out.
     */
    override fun onApplyInsets(view: View?, insets: WindowInsetsState?): WindowInsetsState? {
        val applied = ViewCompat.onApplyWindowInsets(view!!, insets!!)
        if (applied.impl.isConsumed()) {
            return applied
        }
        val left = applied.leftInset()
        val rect = primary as Rect
        rect.left = left
        rect.top = applied.topInset()
        rect.right = applied.rightInset()
        rect.bottom = applied.bottomInset()

        val viewPager = secondary as ViewPager
        for (index in 0 until viewPager.childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.leftInset(), rect.left)
            rect.top = Math.min(childInsets.topInset(), rect.top)
            rect.right = Math.min(childInsets.rightInset(), rect.right)
            rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
        }
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Clears the controller's pending value before forwarding the error to the optional delegate
     * in secondary.
     */
    override fun onFailure(error: TextLayoutInfo?) {
        (primary as ScreenController).state.pending = null

        secondary?.let { (it as NavigationRowContent).onFailure(error) }
    }

    /**
     * Wraps the drawable's bitmap in a BitmapResource bound to the pool in primary and hands it to
     * the BitmapEncoder in secondary. The bitmap, pool, file and options must all be non-null, or
     * a !! throws.
     */
    override fun encode(data: Any?, file: File?, options: StatusCallback?): Boolean {
        val resource = data as Resource<BitmapDrawable>
        val drawable = resource.get()
        val bitmap: Bitmap? = drawable.bitmap
        val target = EncodeTarget(bitmap!!, (primary as BitmapRecycler?)!!)
        return (secondary as EncoderHolder).encode(target, file!!, options!!)
    }

    /**
     * Steps backward until a boundary whose own character is not whitespace, the start of an
     * earlier word. With boundaries 0, 2, 4, 6 over "ab  cd" and offset 4: 2 is a space, so it
     * continues to 0 ('a') and returns 0.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var offset = offset
        do {
            offset = (secondary as TextLayoutHelper).preceding(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence).get(offset)))
        return offset
    }

    /**
     * Looks up the recognition service through the provider in secondary. If none is found, the
     * callback gets null at once. Otherwise an ordered broadcast goes to that service's package,
     * and LanguageDetailsReceiver, holding the callback, is the final receiver the system calls
     * with the result.
     */
    override fun requestLanguageDetails(callback: RecognitionModels) {
        val context = primary as Context
        val componentName: ComponentName? = (secondary as ServiceNameProvider).getServiceComponent(context)
        if (componentName == null) {
            callback.onResult(null)
            return
        }
        val receiver = LanguageDetailsReceiver(0, callback)

        val action = "android.speech.action.GET_LANGUAGE_DETAILS"
        val intent = Intent(action)
        // Limiting the intent to the service's package means only that recognizer's receivers get
        // the request.
        intent.setPackage(componentName.packageName)
        (primary as Context).sendOrderedBroadcast(intent, null, receiver, null, -1, null, null)
    }

    /**
     * Steps forward until the character just before the boundary is not whitespace, the end of a
     * later word. Unlike nextStartBoundary, a boundary at text length is accepted. With boundaries
     * 0, 2, 4, 6 over "ab  cd" and offset 2: 4 follows a space, so 6 is returned.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var offset = offset
        do {
            offset = (secondary as TextLayoutHelper).following(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence).get(offset - 1)))
        return offset
    }

    /**
     * Builds a new object on every call. Kind 24 gives a RequestFactory from the supplier's
     * string, 3000 and the Transport in primary. Every other kind gives a RequestFactoryB from the
     * manager and preferences, the pair kind 11 stores.
     */
    fun get(): Any? {
        when(kind) {
            24 -> {
                return RequestFactory((secondary as ViewSupplier).get() as String?, 3000, primary as Transport?, 0)
            }
            else -> {
                return RequestFactoryB(primary as ManagerHolder?, secondary as PermissionStore?)
            }
        }
    }

    /**
     * Lazily takes the value from the Callback in primary and caches it in secondary. If the
     * callback yields null, or secondary is null at the return, it throws instead of returning
     * null.
     */
    fun resolve(): Any {
        if (secondary == null) {
            secondary = (primary as Callback).invoke()
        }
        return secondary ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    /**
     * Reads the policy in the kind-4 MutableState. It may be null, and then the intrinsic methods
     * throw at their !!.
     */
    fun currentPolicy(): MeasurePolicy? {
        return (secondary as MutableState<MeasurePolicy?>).value
    }

    /**
     * Ignores both arguments and returns whatever primary holds now.
     */
    override fun map(value: Any?, member: MemberBase?): Any? {
        return primary
    }

    /**
     * Adds the name to primary's ordered list the first time it is seen, then returns its entry
     * list from secondary, creating an empty list if none exists. The list is returned live, so
     * callers add entries straight into the map, outside this lock.
     */
    @Synchronized
    fun entriesFor(entryClassName: String?): List<Any?> {
        if (!(primary as ArrayList<String?>).contains(entryClassName)) {
            (primary as ArrayList<String?>).add(entryClassName)
        }

        var classEntriesList = (secondary as HashMap<String?, MutableList<Any?>?>).get(entryClassName)
        if (classEntriesList == null) {
            classEntriesList = ArrayList<Any?>()
            (secondary as HashMap<String?, MutableList<Any?>?>)[entryClassName] = classEntriesList
        }

        return classEntriesList
    }

    /**
     * Must run on the main thread. It returns the cached RequestManager for this lifecycle, or
     * else builds one from a listener on the lifecycle and a ManagerTreeNode over the fragment
     * manager. A new manager is cached and gets a RequestTracker on its listener, and it is
     * started at once when the parent is visible.
     */
    fun getOrCreate(context: Context, glide: Glide, lifecycle: Lifecycle, fragmentManager: FragmentManager, isParentVisible: Boolean): RequestManager {
        ImageUtils.assertMainThread()
        ImageUtils.assertMainThread()
        var requestManager = (primary as HashMap<Lifecycle, RequestManager>).get(lifecycle)
        if (requestManager == null) {
            val lifecycleListener = LifecycleListener(lifecycle)
            val itemViewType = ManagerTreeNode(this, fragmentManager)
            requestManager = RequestManager(glide, lifecycleListener, itemViewType, context)
            (primary as HashMap<Lifecycle, RequestManager>)[lifecycle] = requestManager
            lifecycleListener.addListener(RequestTracker(this, lifecycle))
            if (isParentVisible) {
                requestManager.onStart()
            }
        }
        return requestManager
    }

    override fun onBoundsObtained() {
        // The buffered stream's mark limit becomes its whole buffer (RecyclableBufferedInputStream.fixMarkLimit).
        (primary as ConfigBlock).fixMarkLimit()
    }

    /**
     * Walks the names in the order entriesFor first registered them. It collects each resource
     * class whose entry accepts cls1 as data and is assignable to cls2, skipping duplicates so the
     * earliest occurrence fixes the order. Example: entries (Object→Bitmap) and
     * (InputStream→Drawable) under one name, queried with FileInputStream and Object, give
     * [Bitmap, Drawable].
     */
    @Synchronized
    fun matchingClasses(cls1: Class<*>, cls2: Class<*>): ArrayList<*> {
        val arrayList = ArrayList<Any>()
        for (next: String in (primary as ArrayList<String>)) {
            val entryClasses = (secondary as HashMap<String, List<ClassEntry>>)[next]
            if (entryClasses != null) {
                for (classEntry: ClassEntry in entryClasses) {
                    if (classEntry.dataClass.isAssignableFrom(cls1) && cls2.isAssignableFrom(classEntry.resourceClass) && !arrayList.contains(classEntry.resourceClass)) {
                        arrayList.add(classEntry.resourceClass)
                    }
                }
            }
        }
        return arrayList
    }

    /**
     * Passes the node's outer scope, its children and the given size to the current policy. If no
     * policy is set, the !! throws.
     */
    fun minIntrinsicWidth(size: Int): Int {
        val policy = currentPolicy()
        val element = primary as LayoutElement
        return policy!!.minIntrinsicWidth(element.nodeChain.outerScope as IntrinsicsScope, element.children(), size)
    }

    fun minIntrinsicHeight(size: Int): Int {
        val policy = currentPolicy()
        val element = primary as LayoutElement
        return policy!!.minIntrinsicHeight(element.nodeChain.outerScope as IntrinsicsScope, element.children(), size)
    }

    /**
     * Same delegation for the maximum intrinsic width.
     */
    fun maxIntrinsicWidth(size: Int): Int {
        val policy = currentPolicy()
        val element = primary as LayoutElement
        return policy!!.maxIntrinsicWidth(element.nodeChain.outerScope as IntrinsicsScope, element.children(), size)
    }

    fun maxIntrinsicHeight(size: Int): Int {
        val policy = currentPolicy()
        val element = primary as LayoutElement
        return policy!!.maxIntrinsicHeight(element.nodeChain.outerScope as IntrinsicsScope, element.children(), size)
    }

    /**
     * Clears the controller state and deletes both attempt markers from the tracker's preferences,
     * each in its own asynchronous apply, before notifying the optional delegate.
     */
    override fun onSuccess(info: ScreenInfo?) {
        val screenController = primary as ScreenController
        screenController.state.clear()
        val analyticsModel = screenController.tracker
        analyticsModel.screenPrefs.preferences.edit().remove("attempt_to_show_screen").apply()
        analyticsModel.screenPrefs.preferences.edit().remove("attempt_to_show_screen_failed").apply()

        (secondary as NavigationRowContent?)?.onSuccess(info)
    }

    /**
     * A buffer without sound info or data is only logged; a null buffer throws at the !!.
     * Otherwise a full-volume SoundPlayerHelper and the buffer go into a PlayRunnable posted to
     * the main looper of the shared speech instance's context.
     */
    fun play(buffer: SoundBuffer?) {
        if (buffer!!.soundInfo == null || buffer.data == null) {
            SKLog.d("There is no sound to play")
        } else {
            buffer.soundInfo
            val soundPlayerHelper: SoundPlayerHelper = SoundPlayerHelper()
            soundPlayerHelper.setVolume(1.0f)
            SKLog.logMethod(*arrayOfNulls<Any>(0))
            Handler(SpeechKit.getInstance().context.mainLooper).post(PlayRunnable(this, soundPlayerHelper, buffer, 0))
        }
    }

    /**
     * Runs the optional transform in secondary on the incoming value. It stores the result and
     * requests a layout of the view only when the result differs by equals from primary, so
     * assigning an equal value causes no layout pass.
     */
    fun setValue(obj: Any?, property: MemberBase?, value: Any?) {
        var newValue = value
        val view = obj as View
        val transform = secondary as ValueTransform?
        if (transform != null) {
            newValue = transform.invoke(newValue)
        }

        if (primary != newValue) {
            primary = newValue
            view.requestLayout()
        }
    }

    companion object {
        /**
         * Process-wide instance shared by every kind-27 holder, created once under the class lock.
         */
        @JvmField
        var sharedInstance: TaggedHolder? = null

        @JvmStatic
        fun appSetIdPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        /**
         * Stores the current wall-clock time with the synchronous commit, so a failed write is
         * seen and raised as StorageException.
         */
        @JvmStatic
        @Throws(StorageException::class)
        fun updateLastUsedTime(context: Context) {
            val preferences: SharedPreferences = appSetIdPreferences(context)
            val trueStartTimeMs: Long = System.currentTimeMillis()

            val editor: SharedPreferences.Editor = preferences
                .edit()
                .putLong("app_set_id_last_used_time", trueStartTimeMs)

            if (!editor.commit()) {
                val packageName: String = context.getPackageName()
                if (packageName.isNotEmpty()) {
                    "Failed to store app set ID last used time for App ${packageName}"
                }
                throw StorageException("Failed to store the app set ID last used time.")
            }
        }

        /**
         * Decodes through ImageDecoder, letting DecoderListener apply the size and options when
         * the header is read. Only an AnimatedImageDrawable is accepted and wrapped as
         * AnimatedImageHolder(2, ...); any other drawable is an IOException. options must be
         * non-null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: StatusCallback?): AnimatedImageHolder {
            val decodeDrawable = ImageDecoder.decodeDrawable(source, DecoderListener(width, height, options!!))
            if (decodeDrawable is AnimatedImageDrawable) {
                return AnimatedImageHolder(2, decodeDrawable)
            } else {
                throw IOException("Received unexpected drawable type for animated image, failing: $decodeDrawable")
            }
        }
    }
}
