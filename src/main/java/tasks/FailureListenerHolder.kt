package tasks

import com.google.android.gms.tasks.OnFailureListener

/** A task's failure listener and the lock it is read under (DeferredActionRunnable kind 7 calls it). */
class FailureListenerHolder(@JvmField var listener: OnFailureListener?) {
    @JvmField
    val lock = Any()
}
