package app.dictionary2

import app.filesync.FilePackage
import app.metrics.DictionaryErrorReporter
import app.suggest.TypefaceCreator
import androidx.collection.ArrayMap
import java.util.function.Supplier

/*
 * The dictionary sync classes' members under the names DictionaryUpdater uses. Its request map
 * holds ComponentDescriptor (a downloadable package: its FilePackage and the FileComponent whose
 * three flags are the entry's state) and StaticDescriptor (a bundled archive, a RawComponent).
 */

// FileRepository (an ArrayList-kind TypefaceCreator) keeps its ComponentConfig listeners in the list.
internal fun TypefaceCreator.addListener(listener: Any) = addUnique(listener)
internal fun TypefaceCreator.removeListener(listener: Any) = removeItem(listener)
internal fun TypefaceCreator.listeners(): ArrayList<*> = copyList()

/** The sync client ids (settings.data holds a Lazy of the id list, as ComponentConfig reads it). */
internal val LongSet.clientIds: List<Int>
    @Suppress("UNCHECKED_CAST")
    get() = (data as Lazy<*>).value as List<Int>
/** The client id that installs and reloads are queued under. */
internal val LongSet.defaultClientId: Int
    get() = size

internal val ComponentDescriptor.filePackage: FilePackage
    get() = source
internal val ComponentDescriptor.state: FileComponent
    get() = config
/** The entry's key in the request map: the component's type and locale. */
internal val ComponentDescriptor.key: FileKey
    get() = FileKey(info.type, info.locale, false)
internal val StaticDescriptor.archive: RawComponent
    get() = descriptor
internal fun Descriptor.info(): ComponentInfo = getInfo()
internal fun ComponentInfo.name(): String = locale
internal fun ComponentInfo.id(): Int = revision

internal val RawComponent.directory: String
    get() = path
internal val RawComponent.fileName: String
    get() = name
internal val RawComponent.downloadedSize: Long
    get() = startOffset
internal val RawComponent.totalSize: Long
    get() = length

// A component's flags: an update is available, it is downloaded, it is damaged.
internal var FileComponent.updateAvailable: Boolean
    get() = cancelled
    set(value) { cancelled = value }
internal var FileComponent.downloaded: Boolean
    get() = completed
    set(value) { completed = value }
internal var FileComponent.damaged: Boolean
    get() = failed
    set(value) { failed = value }
internal val FileComponent.directory: String
    get() = path
internal val FileComponent.file: JsonComponent
    get() = source

// A package's id ("type:locale") and flags.
internal val FilePackage.id: String
    get() = name
internal fun FilePackage.components(): List<*> = getComponents()
internal var FilePackage.status: Boolean
    get() = outdated
    set(value) { outdated = value }
internal var FilePackage.version: Boolean
    get() = installed
    set(value) { installed = value }
internal var FilePackage.size: Boolean
    get() = deprecated
    set(value) { deprecated = value }

/** A sync ended with an error: the listeners refresh what they show (as at the end of a sync). */
internal fun DictionaryListener.onSyncError() = onStart()

internal val DictionaryComponents.reporter: Any
    get() = config
internal fun DictionaryComponents.reload(source: String, syncCount: Int, cacheSize: Int) =
    logPresyncStats(source, syncCount, cacheSize)
@Suppress("UNCHECKED_CAST")
internal fun DictionaryErrorReporter.createParams(): ArrayMap<Any?, Any?> = uuidParams() as ArrayMap<Any?, Any?>

// DictionaryManager: its load (startLoading) and its running load (cancelled by dispose).
internal fun DictionaryManager.stop() = dispose()
internal val DictionaryManager.worker: DictionaryManager
    get() = this
internal fun DictionaryManager.cancel() = dispose()
internal val DictionaryManager.config: DictionaryComponent
    get() = (componentLazy as Lazy<*>).value as DictionaryComponent
internal fun DictionaryManager.load(
    bundled: Boolean,
    source: keyboard.config.ConfigSourceSupplier,
    onError: androidx.core.util.Consumer<*>,
    onLoaded: ComponentListConsumer
) = startLoading(bundled, source, onError, onLoaded)

/**
 * The app version that the downloaded dictionaries config was fetched for ("kb_dicts_config_version"
 * of the dictionaries config repository, written after a successful fetch; "" when none).
 */
internal val DictionaryComponent.configVersion: String
    get() = (downloader.profileRepo.secondaryFlow.value as? app.keyboard4.LazyValue)?.get() as? String ?: ""

/** The downloaded dictionaries config in the app's "dicts" directory (its name: "pref_config_name"). */
internal val DictionaryComponent.localPath: String
    get() = (fallbackLazy as Lazy<*>).value as String
/** The config name state that localPath is built from. */
internal val DictionaryComponent.loader: Supplier<Any?>
    get() = Supplier { (dirsLazy as Lazy<*>).value }
