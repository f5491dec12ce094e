package app.holder

import app.context.RequestContext
import java.util.concurrent.locks.ReentrantLock

/** Holds the current request context (null: none yet); [lock] guards building a replacement. */
class RequestContextHolder {
    @Volatile
    var context: RequestContext? = null

    val lock = ReentrantLock()
}
