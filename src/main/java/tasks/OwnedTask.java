package tasks;

import app.dictionary.NativeDictionary;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.connection.RealConnection;

/**
 * An okhttp task that belongs to an owner; the kind says what it runs. Kind 1 is the connection
 * pool's cleanup (the pool form of NativeDictionary, an R8 merge of okhttp's connection pool):
 * it evicts the connection idle longest once it has been idle for the keep-alive time, or once
 * more than five connections are idle, and says when to run next.
 */
public final class OwnedTask extends Task {
    /** okhttp's default pool keeps at most five idle connections. */
    private static final int MAX_IDLE_CONNECTIONS = 5;

    public final int kind;
    public final Object owner;

    public OwnedTask(int kind, Object owner, String name) {
        super(name, true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public long runOnce() {
        return cleanup((NativeDictionary) owner, System.nanoTime());
    }

    /** Nanoseconds until the next cleanup is due, 0 to run again at once, -1 when nothing is pooled. */
    private static long cleanup(NativeDictionary pool, long now) {
        ConcurrentLinkedQueue connections = (ConcurrentLinkedQueue) pool.extra;
        long keepAliveNanos = pool.handle;
        int inUse = 0;
        int idle = 0;
        RealConnection longestIdle = null;
        long longestIdleNanos = Long.MIN_VALUE;
        for (Iterator it = connections.iterator(); it.hasNext(); ) {
            RealConnection connection = (RealConnection) it.next();
            synchronized (connection) {
                if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUse++;
                } else {
                    idle++;
                    long idleNanos = now - connection.getIdleAtNs$okhttp();
                    if (idleNanos > longestIdleNanos) {
                        longestIdleNanos = idleNanos;
                        longestIdle = connection;
                    }
                }
            }
        }
        if (longestIdle != null && (longestIdleNanos >= keepAliveNanos || idle > MAX_IDLE_CONNECTIONS)) {
            synchronized (longestIdle) {
                // A call took the connection, or it was used again, since it was counted.
                if (!longestIdle.getCalls().isEmpty() || longestIdle.getIdleAtNs$okhttp() + longestIdleNanos != now) {
                    return 0L;
                }
                longestIdle.setNoNewExchanges(true);
                connections.remove(longestIdle);
            }
            Util.closeQuietly(longestIdle.socket());
            if (connections.isEmpty()) {
                ((TaskQueue) pool.reporter).cancelAll();
            }
            return 0L;
        }
        if (idle > 0) {
            return keepAliveNanos - longestIdleNanos;
        }
        return inUse > 0 ? keepAliveNanos : -1L;
    }
}
