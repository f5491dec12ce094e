package sync

import synctask.SyncRequest

/**
 * One run of the settings sync as the profile screen chains it (De.SettingsActionInvoker kind 8, under the names it
 * calls): [source] gives the value the run starts from (the synced database's snapshot, DataSyncManager.newTask), each
 * added step works on what the step before it gave, [send] sends a change set. Nothing runs before the Runnable that
 * [subscribe] gives is run (AccountRepository.execute).
 */
class SyncTask(private val source: () -> Any?, private val send: (SyncRequest) -> Any?) {

    /** Runs [step] on the value (the save's step adds its writes to the change set); the value itself goes on. */
    fun map(step: (Any?) -> Any?): SyncTask = SyncTask({ source().also { step(it) } }, send)

    /** Makes with [request] the request for the value (a synctask.SyncRequest) and sends it; its answer goes on. */
    fun flatMap(request: (Any?) -> Any?): SyncTask = SyncTask({ send(request(source()) as SyncRequest) }, send)

    /** Hands the error to [onFailure] when the run fails (the save reports it and shows it); the run still fails. */
    fun doFinally(onFailure: (Any?) -> Any?): SyncTask = SyncTask({
        try {
            source()
        } catch (e: Exception) {
            onFailure(e)
            throw e
        }
    }, send)

    /** Runs [onDone] once the run went through (the save reports it and lists this device's new save). */
    fun onError(onDone: () -> Any?): SyncTask = SyncTask({ source().also { onDone() } }, send)

    /**
     * The run itself: the chain, then [onFinish] whether it went through or not (the save's progress ends). A failure
     * was handed on by the step that takes it ([doFinally]).
     */
    fun subscribe(onFinish: () -> Any?): Runnable = Runnable {
        try {
            source()
        } catch (e: Exception) {
            // handed to the failure step already
        } finally {
            onFinish()
        }
    }
}
