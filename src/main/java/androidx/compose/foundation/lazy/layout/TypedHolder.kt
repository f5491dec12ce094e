/*
 * Implements several unrelated helpers on one class, and which one an instance serves depends on
 * kind and on the constructor that built it. The untyped fields primary and secondary hold that
 * role's collaborators. Each method casts them to the types its own constructor stored, so calling
 * a method on an instance built for another role fails with ClassCastException. The roles include
 * forwarding fragment lifecycle events, a slot reuse policy for lazy layouts, persisting an
 * installation record beside a lock file, routing data-source URLs, looking up string resources,
 * encoding query parameters and reading window insets.
 */
package androidx.compose.foundation.lazy.layout

import actions.ActionLambda
import zalvadex.ButtonDesign
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import androidx.fragment.app.FragmentManager
import appcore.FidComponent
import assets.AssetResolver
import callbacks.CallbackHolder
import androidx.core.util.Preconditions
import collection.IndexMap
import collection.ObjectMap
import com.google.android.gms.cloudmessaging.MessengerCompat
import com.yandex.passport.common.util.CommonUtils
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.internal.methods.MethodBase
import com.yandex.passport.internal.methods.requester.RequestRunner
import datasource.DataSource
import datasource.DataSourceFactory
import util.IntHashing
import holder.WindowInsetsHolder
import holder.WindowInsetsProvider
import app.callbacks.ImageLoader
import ime.text.ImeController
import com.android.inputmethod.latin.LatinIME;
import app.state3.ImeDependencyProvider
import installations.InstallationData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import app.metrics.EventReporter
import names.NameSet
import org.json.JSONException
import org.json.JSONObject
import saveable.KeyedItemHandler
import saveable.StateRegistry
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy as ItemRetainer
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet as SlotSet
import solver.SolverState
import support.Casts
import urls.UriEncoder

class G_2 : ItemRetainer, KeyedItemHandler, DataSourceFactory {

    /**
     * Role selector. Only the single-argument constructor and toString branch on it; the other
     * methods rely on the types stored in the two fields instead.
     */
    @JvmField var kind: Int
    /**
     * First collaborator of the role; getInstallationFile also uses it as a lazily filled cache
     * for the installation file.
     */
    @JvmField var primary: Any? = null
    /**
     * Second collaborator. Its type is set by the same constructor as primary's and must match
     * what that role's methods cast it to.
     */
    @JvmField var secondary: Any? = null

    /**
     * Builds empty containers for kinds 4, 9, 21 and 25; any other kind gets two ObjectMaps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                primary = Path()
                secondary = RectF()
            }
            9 -> {
                Handler(Looper.getMainLooper())
                val map = ConcurrentHashMap<Any, Any>()
                val queue = ConcurrentLinkedQueue<Any>()
                LinkedHashSet<Any>()
                LinkedHashSet<Any>()
                // For kind 9 this queue goes to primary. The map, the other queue and an
                // ActionLambda bound to this instance are packed into the CallbackHolder in
                // secondary.
                primary = ConcurrentLinkedQueue<Any>()
                val action = ActionLambda(28, this)
                secondary = CallbackHolder(map, action, queue)
            }
            21 -> {
                // Collections.synchronizedMap serializes single calls on each map, though
                // iterating either one still needs a lock on that map.
                primary = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            }
            25 -> {
                // These two lists back addQueryParam, with names in primary and values in
                // secondary.
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            else -> {
                primary = ObjectMap<Any?, Any?>()
                secondary = ObjectMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /** Kind 13, a two-view binding (the AI congratulate row): its first view (close button) and second (action button). */
    val b: Any? get() = primary
    val c: Any? get() = secondary

    /**
     * Only secondary is set. primary stays null, and the marker argument serves only to select
     * this overload.
     */
    constructor(kind: Int, value: Any?, marker: Boolean) {
        this.kind = kind
        secondary = value
    }

    /**
     * Kind 12 backs createRequest, createPostRequest and resolveDivkitAsset. The controller
     * performs the fetches, and the one-element resolver list drives URL rewriting.
     */
    constructor(imageLoader: ImageLoader) {
        kind = 12
        primary = ImeController(imageLoader)
        secondary = Collections.singletonList(AssetResolver())
    }

    /**
     * Kind 24 backs getStringResourceByName. checkNotNull throws NullPointerException on a null
     * context before any resources are read, and the package name comes from a fixed resource id.
     */
    constructor(context: Context) {
        kind = 24
        Preconditions.checkNotNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(2132017216)
    }

    constructor(binder: IBinder) {
        kind = 20
        val interfaceDescriptor = binder.interfaceDescriptor
        // Exactly one of primary and secondary ends up non-null: a platform Messenger for the
        // platform descriptor, or a MessengerCompat for the compat one. Any other descriptor
        // throws RemoteException.
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                val message = "Invalid interface descriptor: $interfaceDescriptor"
                throw RemoteException()
            }
            secondary = MessengerCompat(binder)
            primary = null
        }
    }

    /**
     * Kind 0 is the lazy-layout slot policy. The factory answers content types, and the IndexMap
     * is scratch space for per-type counts in getSlotsToRetain.
     */
    constructor(contentFactory: LazyItemContentFactory) {
        kind = 0
        primary = contentFactory
        secondary = IndexMap()
    }

    /**
     * Kind 2 backs the dispatch methods. Iterators of the copy-on-write list read a snapshot, so
     * registrations added during a dispatch do not disturb it.
     */
    constructor(fragmentManager: FragmentManager) {
        kind = 2
        primary = CopyOnWriteArrayList<Any?>()
        secondary = fragmentManager
    }

    /**
     * Kind 5 pairs a runner with the method that executeRequest hands to it.
     */
    constructor(runner: RequestRunner, method: MethodBase) : this(5, runner) {
        secondary = method
    }

    /**
     * Kind 17 pairs a name array with a NameSet.
     */
    constructor(names: Array<String>, nameSet: NameSet) : this(17, names) {
        secondary = nameSet
    }

    /**
     * When this manager has a parent fragment, the event is first forwarded with true to the
     * parent's manager. Every dispatch method below follows the same parent-first order before it
     * looks at the registered entries.
     */
    fun dispatchCreate(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchCreate(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchActivityCreated(onlyRecursive: Boolean) {
        val fragmentManager = secondary as FragmentManager
        val context = fragmentManager.mHost.mContext
        val parent = fragmentManager.mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchActivityCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchStart(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchStart(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchResume(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchResume(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchPause(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchPause(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchStop(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchStop(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchDestroyView(onlyRecursive: Boolean) {
        val fragmentManager = secondary as FragmentManager
        val context = fragmentManager.mHost.mContext
        val parent = fragmentManager.mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchDestroyView(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchDestroy(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchDestroy(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchDetach(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchDetach(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchSaveState(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchSaveState(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchConfigurationChanged(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchConfigurationChanged(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchMultiWindowChanged(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchMultiWindowChanged(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchPictureInPictureChanged(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchPictureInPictureChanged(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchLowMemory(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchLowMemory(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            Casts.castToHolder(iterator.next())
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Kind 8 prints the first nine strengths of the SolverState in primary, so strengths must hold
     * at least nine values. With values s0 to s8 the text is "[ s0 s1 ... s8 ] " followed by the
     * state's own toString, and a null state gives "[ ] null". Other kinds fall back to
     * Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            8 -> {
                val state = primary as SolverState?
                var text = "[ "
                if (state != null) {
                    for (i in 0 until 9) {
                        text = text + (primary as SolverState).strengths[i] + " "
                    }
                }
                return text + "] " + (primary as SolverState?)
            }
            else -> return super.toString()
        }
    }

    /**
     * Used on holders built by lockFidFile: the lock is released before its channel is closed. An
     * IOException from either step is dropped, and a failed release also skips the close.
     */
    fun unlockFile() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Writes the record as JSON to a temp file and renames that file over the installation file,
     * so the target is only ever swapped for a file whose write finished. Status is stored as
     * IntHashing.indexOf of the status, and readRegistration maps it back through
     * IntHashing.toArray(5), so the two must change together. A JSON or I/O failure returns
     * without rethrowing and leaves any earlier file as it was.
     */
    fun persistRegistration(entry: InstallationData) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", IntHashing.indexOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put(
                "TokenCreationEpochInSecs",
                entry.tokenCreationEpochInSecs
            )
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val component = secondary as FidComponent
            component.ensureInitialized()
            // The temp file is created in the same files directory as the target, so the rename
            // never crosses directories.
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", component.context.filesDir)
            try {
                FileOutputStream(tmpFile).use { out -> out.write(json.toString().toByteArray(Charsets.UTF_8)) }
            } catch (e: IOException) {
                // The partial temp file is removed before the error reaches the outer catch.
                tmpFile.delete()
                throw e
            }
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e1: IOException) {
        }
    }

    /**
     * Lazily builds the installation file, named from the component's app id, and caches it in
     * primary. The second null check inside synchronized(this) keeps a caller that waited on the
     * lock from rebuilding a file another thread already set.
     */
    fun getInstallationFile(): File? {
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    val component = secondary as FidComponent
                    component.ensureInitialized()
                    primary = File(
                        component.context.filesDir,
                        "PersistedInstallation." + (secondary as FidComponent).appId() + ".json"
                    )
                }
            }
        }
        return primary as File
    }

    /**
     * Reads the whole file in chunks until read returns -1, then parses it. A missing file or bad
     * JSON leaves json empty, so every field falls back to its default: null for the strings and 0
     * for the times and status.
     */
    fun readRegistration(): InstallationData {
        var json: JSONObject = JSONObject()
        var buf = ByteArrayOutputStream()
        var data = ByteArray(16384) // 16K buffer
        var r: Int
        try {
            val f = FileInputStream(getInstallationFile())
            f.use { input ->
                run {
                    r = input.read(data, 0, data.size)
                    while (r >= 0) {
                        buf.write(data, 0, r)
                        r = input.read(data, 0, data.size)
                    }
                }
            }
            json = JSONObject(buf.toString())
        } catch (e: IOException) {

        } catch (e: JSONException) {

        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0)
        val fisError = json.optString("FisError", null)
        // The stored Status is an index into IntHashing.toArray(5), and a resolved value of 0 is
        // rejected with NullPointerException.
        val registrationStatus = IntHashing.toArray(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missingProperties = if (registrationStatus == 0) " registrationStatus" else ""
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        val firebaseInstallationId: InstallationData
        firebaseInstallationId = (InstallationData(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError))
        return firebaseInstallationId
    }

    /**
     * Builds the event parameters and reports them through the EventReporter in primary. The
     * parameters are the button type from design, the package of the editor currently attached to
     * the keyboard (null when it has no editor info) and the action. The when has no else branch,
     * so a new ButtonDesign value needs its own type string here.
     */
    fun sendButtonEvent(action: String, design: ButtonDesign) {
        val params = buildMap {
            CommonUtils.putType(this, when (design) {
                ButtonDesign.Panel -> "button_in_panel"
                ButtonDesign.FloatingButton -> "floating_button"
            })
            CommonUtils.putPackageName(this, (((secondary as TypedHolder).secondary as LatinIME).currentInputEditorInfo)?.packageName)
            CommonUtils.putAction(this, action)
        }
        (primary as EventReporter).reportEventMap("alice", params)
    }

    /**
     * Kind 5: runs the stored MethodBase through the stored RequestRunner and returns its Result
     * unchanged.
     */
    suspend fun executeRequest(unit: Unit): Result<Any?> {
        return (primary as RequestRunner).execute(secondary as MethodBase)
    }

    /**
     * primary must be a two-argument function, and the call is delegated to it with the registry
     * and value as given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeItem(scope: StateRegistry, value: Any?): Any? {
        return (primary as Function2<StateRegistry, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Two slots may reuse each other's composition only when their keys resolve to equal content
     * types. Keys the factory cannot resolve both give null, so they count as compatible.
     */
    override fun areCompatible(first: Any?, second: Any?): Boolean {
        return (primary as LazyItemContentFactory).getContentType(first) == (primary as LazyItemContentFactory).getContentType(second)
    }

    // Keeps at most 7 slots of each content type.
    override fun getSlotsToRetain(slots: SlotSet) {
        // The IndexMap is shared across calls, so it is cleared first. Walking the slots in order,
        // each key's content-type count is read, with 0 if that type is unseen, and a key whose
        // type already has seven kept slots is removed. For example, nine slots of one type keep
        // the first seven and drop the last two.
        val counts = secondary as IndexMap
        counts.clear()
        for (key in slots) {
            val contentType = (primary as LazyItemContentFactory).getContentType(key)
            val index = counts.indexOf(contentType)
            var count = if (index >= 0) counts.values[index] else 0
            if (count == 7) {
                slots.remove(key)
                continue
            }
            count++
            counts.put(count, contentType)
        }
    }

    /**
     * Both request kinds rewrite the URL through resolveDivkitAsset first. createRequest then uses
     * the controller's fetchPrimary, and createPostRequest uses its fetchSecondary.
     */
    override fun createRequest(url: String, callback: PassportUtils): DataSource {
        return (primary as ImeController).fetchPrimary(resolveDivkitAsset(url), callback)
    }

    override fun createPostRequest(url: String, callback: PassportUtils): DataSource {
        return (primary as ImeController).fetchSecondary(resolveDivkitAsset(url), callback)
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveDivkitAsset(s: String): String {
        var uri = s
        (secondary as List<AssetResolver>).forEach { assetResolver ->
            run {
                if (uri.startsWith("divkit-asset")) {
                    uri = "file:///android_asset/divkit/" + uri.removePrefix("divkit-asset://")
                }
            }
        }
        return uri
    }

    /**
     * Names go to primary and values to secondary, so the entries at one index form a pair. Both
     * are encoded by UriEncoder with the same arguments and the same reserved-character set.
     */
    @Suppress("UNCHECKED_CAST")
    fun addQueryParam(name: String?, value: String?) {
        (primary as ArrayList<Any?>).add(UriEncoder.encode(0, 0, 91, name, " \"\':;<=>@[]^`{}|/\\?#&!\$(),~", false))
        (secondary as ArrayList<Any?>).add(UriEncoder.encode(0, 0, 91, value, " \"\':;<=>@[]^`{}|/\\?#&!\$(),~", false))
    }

    /**
     * getIdentifier returns 0 when no string resource has that name in the stored package, and
     * that case maps to null here.
     */
    fun getStringResourceByName(name: String?): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        return if (identifier == 0) {
            null
        } else {
            resources.getString(identifier)
        }
    }

    /** The window's insets as the keyboard's padding calculator reads them (app.holder.WindowInsetsHolder over getWindowInsets()). */
    fun w(): app.holder.WindowInsetsHolder? = getWindowInsets()?.let { app.holder.WindowInsetsHolder(it) }

    /**
     * Reads the insets from the decor view of the window reached through the provider's service.
     * If that window is null, IllegalArgumentException is thrown.
     */
    fun getWindowInsets(): WindowInsetsHolder? {
        return WindowInsetsProvider.get(((primary as ImeDependencyProvider)
            .service.window.window ?:
            throw IllegalArgumentException("Required value was null.")).decorView)
    }

    /**
     * lockFidFile lives here so it can be called before any holder exists, and it returns the kind
     * 14 holder that unlockFile expects.
     */
    companion object {

        // Returns null when the lock file cannot be opened or locked.
        @JvmStatic
        fun lockFidFile(context: Context): TypedHolder? {
            // channel.lock() blocks until this process holds an exclusive lock on the file, and on
            // success the channel and lock go into the kind 14 holder. If a step fails, whatever
            // was already opened is released and closed, each step ignoring its own IOException.
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                lock = channel.lock()
                return TypedHolder(14, channel, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }
    }
}
