package cache

import android.os.Process
import java.util.concurrent.ThreadFactory

/** Kind 0: the background thread that drains the active-resource reference queue. */
class CacheThreadFactory(private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread({
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            runnable.run()
        }, "active-resources")
}
