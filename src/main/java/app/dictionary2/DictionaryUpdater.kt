/*
 * Keeps the state of dictionary file packages for a set of clients and drives their sync,
 * download, install and removal through a FileRepository. Entries in requestMap are read and
 * written under stateLock, and the repository's queues and running jobs are touched only under
 * syncService.lock. The repository calls back through the listener bundle, results are folded into
 * entries by updateFileEntry and then passed to the listeners. startUpdate marks a sync as
 * running, and either sync outcome ends it through clearCallbacks.
 */
package app.dictionary2

import androidx.collection.ArrayMap
import app.prefs.LambdaDispatcher as MethodRef1
import app.lifecycle.Destroyable2
import app.component.Lifecycle
import keyboard.config.ConfigSourceSupplier as DictionarySource
import app.version2.Holder as FileStore
import app.filesync.FilePackage
import app.filesync.FileRepository
import app.filesync.InstallRequest
import app.filesync.RemoveRequest
import app.filesync.SyncRequest
import app.filter.PackagePredicate
import app.metrics.DictionaryErrorReporter
import app.suggest.TypefaceCreator as Observable
import app.dispatch2.FunctionDispatcher as MethodRef2
import app.dispatch2.BinaryActionLambda as MethodRef3
import app.runtime.RuntimeComponents
import app.setup2.DictionaryGroup
import app.style.IdPredicate
import app.util2.AndroidUtils
import app.util2.CollectionUtils
import java.io.File
import app.dictionary2.Descriptor as DictionaryEntry
import app.dictionary2.ComponentConfig as CheckLinkageConfig
import app.dictionary2.ComponentDescriptor as PackageEntry
import app.dictionary2.StaticDescriptor as ArchiveEntry
import app.dictionary2.ResourceRange as FileInfo
import app.dictionary2.RawComponent as ArchiveInfo
import app.dictionary2.DictionaryListener as SyncListener
import app.dictionary2.ComponentListConsumer as SyncStepCallback
import app.dictionary2.TaskListener as InstallCallback
import app.dictionary2.CallbackListener as UpdateCallback
import app.dictionary2.FileComponent as PackageState
import app.dictionary2.LinearRetryPolicy

class DictionaryUpdater(
    @JvmField val syncService: FileRepository,
    private val fileStore: FileStore,
    private val mutableResolvedState: DictionaryFiles,
    private val sourceProvider: LongSet,
    @JvmField val updateSource: DictionaryComponents,
    private val manager: DictionaryManager,
    private val installQueue: DictionaryComponents,
    private val analytics: DictionaryGroup
) : Observable(4), Lifecycle, Destroyable2 {
    /** The requests' source names (the install callbacks, app.dispatch2.BinaryActionLambda, read them so). */
    val statusCache: DictionaryFiles
        get() = mutableResolvedState

    /**
     * Counts reloadDictionary calls and is raised before being handed to updateSource.reload, so
     * the first reload reports 1.
     */
    private var syncCount = 0
    /**
     * True from startUpdate until clearCallbacks; volatile so a thread reading it without a lock
     * still sees the latest write.
     */
    @Volatile
    @JvmField
    var isSyncing = false
    /**
     * Monitor that clearCallbacks calls notifyAll on once a sync ends, so any thread waiting on it
     * wakes then.
     */
    @JvmField
    val lock = Any()
    /**
     * Guards requestMap: each use of the map in this class runs inside it, and updateFileEntry
     * relies on its callers holding it.
     */
    @JvmField val stateLock = Any()
    /**
     * Because isArchive is part of the key, a file and its archive with the same id and name are
     * two entries, read back as PackageEntry and ArchiveEntry.
     */
    @JvmField val requestMap = ArrayMap<FileKey, DictionaryEntry>(0)
    /**
     * Bundles sourceProvider with references to the handle methods below; syncService calls back
     * through this one object, added in init and removed in destroy.
     */
    private val listener = CheckLinkageConfig(
        sourceProvider,
        MethodRef2(2, this, DictionaryUpdater::class.java, "handleSyncError", "handleSyncError(ILjava/lang/Throwable;)V", 0, 1),
        MethodRef2(2, this, DictionaryUpdater::class.java, "handleSyncResult", "handleSyncResult(ILjava/util/List;)V", 0, 2),
        MethodRef1(1, this, DictionaryUpdater::class.java, "handleUnpackError", "handleUnpackError(Ljava/lang/Throwable;)V", 0, 6),
        MethodRef2(2, this, DictionaryUpdater::class.java, "handleDownloadError",
            "handleDownloadError(Lapp/dictionary2/FileComponent;Ljava/lang/Throwable;)V", 0, 3),
        MethodRef2(2, this, DictionaryUpdater::class.java, "handleRemoveError",
            "handleRemoveError(Lapp/filesync/FilePackage;Ljava/lang/Throwable;)V", 0, 4),
        MethodRef1(1, this, DictionaryUpdater::class.java, "handleRemoveResult",
            "handleRemoveResult(Lapp/filesync/FilePackage;)V", 0, 7),
        MethodRef3(3, this, DictionaryUpdater::class.java, "handleInstallError",
            "handleInstallError(ILapp/filesync/FilePackage;Ljava/lang/Throwable;)V", 0, 1),
        MethodRef2(2, this, DictionaryUpdater::class.java, "handleInstallResult",
            "handleInstallResult(ILapp/filesync/FilePackage;)V", 0, 5),
        MethodRef3(3, this, DictionaryUpdater::class.java, "handleInstallProgress",
            "handleInstallProgress(ILapp/filesync/FilePackage;I)V", 0, 2),
    )
    /**
     * Run once when a sync ends, then dropped; anything a callback adds during that run is cleared
     * without being run.
     */
    private val pendingCallbacks = ArrayList<Runnable>()
    /**
     * One instance shared by every download requestFileDownload queues, passed next to a fresh
     * LinearRetryPolicy.
     */
    private val retryPolicy = RuntimeComponents(5)

    init {
        // Registered only here and removed only in destroy, so after stop alone the repository's
        // callbacks still reach this object.
        syncService.addListener(listener)
    }

    /**
     * Ends any sync state first, then for each client drops its queued requests and stops its
     * running install or update, and finally stops the manager.
     */
    override fun stop() {
        clearCallbacks()

        for (clientId in sourceProvider.clientIds) {
            syncService.cancelClient(clientId)
            // Queue edits and the swap of the current job happen in one lock hold, so no other
            // holder of the lock sees them out of step.
            synchronized(syncService.lock) {
                CollectionUtils.removeMatching(syncService.installQueue, IdPredicate(clientId));
                if (syncService.currentInstall?.getComponents()?.getClientId() == clientId) {
                    syncService.currentInstall?.stop()
                    syncService.currentInstall = null
                    syncService.startInstall()
                }

                CollectionUtils.removeMatching(syncService.updateQueue, IdPredicate(clientId));
                if (syncService.currentUpdate?.getComponents()?.getClientId() == clientId) {
                    syncService.currentUpdate?.stop()
                    syncService.currentUpdate = null
                    syncService.startUpdate()
                }
            }
        }

        manager.stop()
    }

    override fun destroy() {
        stop()
        syncService.removeListener(listener)
    }

    /**
     * Status code of a file entry: 7 no entry, 3 in the install queue, 4 or 6 in the update queue
     * with or without an update, 8 not downloaded, 5 damaged, 2 update available, 1 up to date.
     * Checks run in that order, so a package in both queues reports 3.
     */
    fun getFileState(id: Int, filename: String): Int {
        val cachedEntry = findFileEntry(id, filename)
            ?: return 7

        val file = cachedEntry.filePackage
        val value1 = cachedEntry.state
        val onBackStack: Boolean
        synchronized(syncService.lock) {
            val pendingInstallRequest1 = syncService.currentInstall
            val installQueue1 = syncService.installQueue
            // && binds tighter than ||, so this is the current install matching, or any queued
            // install matching; a null current install falls through to the queue scan.
            onBackStack = pendingInstallRequest1 != null
                    && file == pendingInstallRequest1.getComponents()
                .getPackage() || installQueue1.any { card: SyncRequest -> file == card.getPackage() }
        }

        if (onBackStack) {
            return 3
        } else {
            val value2: Boolean
            synchronized(syncService.lock) {
                val value5 = syncService.currentUpdate
                val value6 = syncService.updateQueue
                value2 = (value5 != null && (file == value5.getComponents()
                    .getPackage())) || value6.any { card: SyncRequest -> file == card.getPackage() }
            }

            if (value2) {
                // E.g. updateAvailable true gives 4, false gives 6, whatever the downloaded and
                // damaged flags say.
                return if (value1.updateAvailable) 4 else 6
            } else if (!value1.downloaded) {
                return 8
            } else if (value1.damaged) {
                return 5
            } else if (value1.updateAvailable) {
                return 2
            } else {
                return 1
            }
        }
    }

    /**
     * Looks up the non-archive entry for the id and name; null when absent, otherwise cast to
     * PackageEntry.
     */
    fun findFileEntry(id: Int, name: String): PackageEntry? {
        synchronized(stateLock) {
            val o = requestMap.get(FileKey(id, name, false))
            return o as PackageEntry?
        }
    }

    fun findArchiveEntry(id: Int, name: String): ArchiveEntry? {
        synchronized(stateLock) {
            val o = requestMap.get(FileKey(id, name, true))
            return o as ArchiveEntry?
        }
    }

    /**
     * For an archive, its downloaded and total sizes and joined path; for a file, only once
     * downloaded, 0 and its on-disk size and path. Otherwise null.
     */
    fun getFileInfo(id: Int, name: String, isArchive: Boolean): FileInfo? {
        if (isArchive) {
            val cache2 = findArchiveEntry(id, name)
            if (cache2 != null) {
                val archive = cache2.archive
                val archivePath = AndroidUtils.joinPaths(archive.directory, archive.fileName)
                return FileInfo(archive.downloadedSize, archive.totalSize, archivePath)
            }
        } else {
            val cache1 = findFileEntry(id, name)
            if (cache1 != null) {
                val resource = cache1.state
                if (resource.downloaded) {
                    val filePath = AndroidUtils.joinPaths(resource.directory, resource.file.fileName)
                    // File.length reads the disk now and returns 0 for a missing file, so a file
                    // flagged downloaded but gone reports size 0.
                    val fileSize = File(filePath).length()
                    return FileInfo(0L, fileSize, filePath)
                }
            }
        }

        return null
    }

    /**
     * For each client, drops this package's requests from both queues and stops the running
     * install or update when it is this package for that client; other packages keep going.
     */
    fun cancelFile(filePackage: FilePackage) {
        for (clientId in sourceProvider.clientIds) {
            synchronized(syncService.lock) {
                CollectionUtils.removeMatching(syncService.installQueue, PackagePredicate(clientId, filePackage))
                val install = syncService.currentInstall
                if (install != null) {
                    val request = install.getComponents()
                    if (request.getClientId() == clientId && filePackage == request.getPackage()) {
                        syncService.currentInstall?.stop()
                        syncService.currentInstall = null
                        syncService.startInstall()
                    }
                }

                CollectionUtils.removeMatching(syncService.updateQueue, PackagePredicate(clientId, filePackage))
                val update = syncService.currentUpdate
                if (update != null) {
                    val request = update.getComponents()
                    if (request.getClientId() == clientId && filePackage == request.getPackage()) {
                        syncService.currentUpdate?.stop()
                        syncService.currentUpdate = null
                        syncService.startUpdate()
                    }
                }
            }
        }
    }

    /**
     * Collects the id of each entry whose info name equals filename and whose kind matches
     * isArchive, so a name held by several clients yields several ids.
     */
    fun findIdsByName(filename: String, isArchive: Boolean): ArrayList<Int> {
        val installClient: MutableList<Int>
        synchronized(stateLock) {
            installClient = ArrayList()
            val iterator = requestMap.values.iterator()
            while (iterator.hasNext()) {
                val cache = iterator.next()
                val info = cache.info()
                if (info.name() != filename) {
                    continue
                }

                // Parses as (info is ArchiveInfo) != isArchive: it skips a file entry when
                // archives are asked for, and the reverse.
                if (info is ArchiveInfo != isArchive) {
                    continue
                }

                installClient.add(info.id())
            }
        }

        return installClient as ArrayList<Int>
    }

    /** The language a package is for (its id is "type:locale"), as the listeners name it. */
    private fun languageOf(filePackage: FilePackage): String = filePackage.id.substringAfter(':')

    /** A package went in: its entry takes the new state and the listeners learn the language is installed. */
    fun handleInstallResult(requestId: Int, filePackage: FilePackage) {
        synchronized(stateLock) {
            updateFileEntry(filePackage)
        }
        // Listeners are called after stateLock is released, so they do not hold other threads out
        // of requestMap.
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            // For a package id "2:en_US" the listeners get "en_US"; an id with no colon is passed
            // whole.
            syncListener.onFinished(languageOf(filePackage), true)
        }
    }

    /** A package failed to go in: the listeners learn it with the error. */
    fun handleInstallError(requestId: Int, filePackage: FilePackage, throwable: Throwable) {
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onError(languageOf(filePackage), throwable)
        }
    }

    /** How far a package's install is (percent), for the listeners' progress. */
    fun handleInstallProgress(requestId: Int, filePackage: FilePackage, progress: Int) {
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onStatus(progress, languageOf(filePackage))
        }
    }

    /** One component's download failed (the install reports the package's failure): the listeners are warned. */
    fun handleDownloadError(component: PackageState, throwable: Throwable) {
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onWarning(component.file.locale, throwable)
        }
    }

    /** An archive could not be unpacked: reported as the repository's error. */
    fun handleUnpackError(throwable: Throwable) {
        val reporter = updateSource.reporter as DictionaryErrorReporter
        // Reported with fresh params and the "unpack" action; the listeners are not told.
        reporter.sendDictionaryError(false, "dictionary_repository", "unpack", reporter.createParams(), throwable)
    }

    /** A package was removed: its entry takes the new state and the listeners learn the language is gone. */
    fun handleRemoveResult(filePackage: FilePackage) {
        synchronized(stateLock) {
            updateFileEntry(filePackage)
        }
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onMessage(languageOf(filePackage))
        }
    }

    /** A package could not be removed: the listeners learn it with the error. */
    fun handleRemoveError(filePackage: FilePackage, throwable: Throwable) {
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onError(languageOf(filePackage), throwable)
        }
    }

    /**
     * The sync's answer: the packages as checked against the disk (their components' flags are the
     * entries' states). The lookups waiting on the sync go on, then the listeners refresh what they show.
     */
    fun handleSyncResult(requestId: Int, packages: List<*>) {
        synchronized(stateLock) {
            for (filePackage in packages) {
                // Each item must be a FilePackage or the cast throws; packages with no file entry
                // in requestMap are passed over by updateFileEntry.
                updateFileEntry(filePackage as FilePackage)
            }
        }
        clearCallbacks()
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onSyncError()
        }
    }

    /** handleSyncError under the name the sync's failure consumer (ComponentListConsumer mode 0) calls. */
    fun handleSyncFailure(requestId: Int, throwable: Throwable) = handleSyncError(requestId, throwable)

    fun handleSyncError(requestId: Int, throwable: Throwable) {
        clearCallbacks()
        for (syncListener in listeners() as ArrayList<SyncListener>) {
            syncListener.onSyncError()
        }
        // The request id is looked up for a source name, and "unknown" goes into the params when
        // there is none.
        val sourceName = mutableResolvedState.getSourceName(requestId)
        val reporter = updateSource.reporter as DictionaryErrorReporter
        val params = reporter.createParams()
        params.put("source", sourceName ?: "unknown")
        reporter.sendDictionaryError(false, "dictionary_repository", "sync", params, throwable)
    }

    /**
     * isSyncing goes false first so whatever runs next sees the sync as over, then pending
     * callbacks run, then waiters on lock wake; notifyAll needs the monitor held.
     */
    private fun clearCallbacks() {
        isSyncing = false
        ArrayList(pendingCallbacks).forEach { it.run() }
        pendingCallbacks.clear()
        synchronized(lock) {
            (lock as java.lang.Object).notifyAll()
        }
    }

    /**
     * Queues a RemoveRequest for the default client only when getFileState gives 1, 2, 4, 5 or 6;
     * no entry, 3, 7 or 8 return false.
     */
    fun requestFileInstall(requestId: Int, filename: String): Boolean {
        val cache = findFileEntry(requestId, filename)
        if (cache == null) return false

        val filePackage = cache.filePackage
        val source = cache.key

        findArchiveEntry(source.id, source.name)
        val state = getFileState(source.id, source.name)
        val installable = state == 1 || state == 2 || state == 4 || state == 5 || state == 6

        if (installable) {
            // Any queued or running job for this package, in either queue, is dropped before the
            // new request goes in.
            cancelFile(filePackage)
            val clientId = sourceProvider.defaultClientId
            synchronized(syncService.lock) {
                syncService.installQueue.add(RemoveRequest(clientId, filePackage))
                syncService.startInstall()
            }
        }

        return installable
    }

    /**
     * Queues a file's download (the language screen's add: its status is 2, 5 or 8): downloads go through the
     * update queue (FileRepository.enqueueUpdate, a PackageDownloader), retried by the linear policy; the
     * install queue (requestFileInstall) takes the removals. False when the file has no entry.
     */
    fun requestFileDownload(requestId: Int, filename: String): Boolean {
        val cache = findFileEntry(requestId, filename) ?: return false
        val filePackage = cache.filePackage
        cancelFile(filePackage)
        syncService.enqueueUpdate(sourceProvider.defaultClientId, filePackage, LinearRetryPolicy(), retryPolicy)
        return true
    }

    /**
     * Maps a caller name to a source code: "updater" gives 2, "repairer" 3, "settings" 4; any
     * other name throws before any work starts.
     */
    fun startUpdateBySource(s: String) {
        val source = when (s) {
            "settings" -> 4
            "updater" -> 2
            "repairer" -> 3
            else -> throw IllegalArgumentException("Unknown update source = $s")
        }
        startUpdate(source)
    }

    fun reloadDictionary(s: String) {
        syncCount++

        synchronized(stateLock) {
            // The map size is read under stateLock, so it matches the entries at the moment of the
            // reload report.
            updateSource.reload(s, syncCount, requestMap.size)
        }

        startUpdate(sourceProvider.defaultClientId)
    }

    /**
     * Marks a sync running, cancels every client's repository work, stops the manager and its
     * worker, then loads the config with step callbacks tagged 0 for success and 1 for error.
     */
    private fun startUpdate(source: Int) {
        isSyncing = true
        for (clientId in sourceProvider.clientIds) {
            syncService.cancelClient(clientId)
        }
        manager.stop()

        val dictionaryManager = manager
        val onSuccess = SyncStepCallback(this, source, 0)
        val onError = SyncStepCallback(this, source, 1)
        dictionaryManager.worker.cancel()
        val config = dictionaryManager.config
        val version = config.configVersion
        var localSource: DictionarySource? = null
        // An empty version skips the local check, so the load goes to the config source.
        if (version.length != 0) {
            config.loader.get()
            // A dictionary file stored on the device is only used for this version
            if (version == "102.9") {
                val file = File(config.localPath)
                if (file.isFile) {
                    localSource = DictionarySource(3, file)
                }
            }
        }

        // A local file is loaded with InstallCallback wrapping both step callbacks; otherwise
        // UpdateCallback gets only onSuccess.
        if (localSource != null) {
            dictionaryManager.load(false, localSource, InstallCallback(dictionaryManager, onSuccess, onError, 0), onError)
        } else {
            val callback = UpdateCallback(0, dictionaryManager, onSuccess)
            val currentConfig = dictionaryManager.config
            dictionaryManager.load(true, DictionarySource(4, currentConfig), callback, onError)
        }
    }

    /**
     * Caller must hold stateLock. The id is split at the first colon: "2:en_US" gives client 2 and
     * name "en_US"; a prefix that is not an integer makes toInt throw NumberFormatException.
     */
    fun updateFileEntry(filePackage: FilePackage) {
        val fileId = filePackage.id
        val clientId = fileId.substringBefore(':').toInt()
        val result = fileId.substringAfter(':')

        val fileKey = FileKey(clientId, result, false)
        val cache = requestMap.get(fileKey)
        // The is check also rejects null, so an id with no file entry is ignored; archive entries
        // are never updated here.
        if (cache is PackageEntry) {
            val value = cache.filePackage
            value.status = filePackage.status
            value.version = filePackage.version
            value.size = filePackage.size

            // Only the first component's flags are used; an empty component list makes first throw
            // NoSuchElementException.
            val fileExists = filePackage.components().first() as PackageState
            val resource = cache.state
            resource.updateAvailable = fileExists.updateAvailable
            resource.downloaded = fileExists.downloaded
            resource.damaged = fileExists.damaged
        }
    }
}
