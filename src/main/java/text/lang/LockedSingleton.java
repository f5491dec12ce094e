/*
 * One shared INSTANCE holding a ReentrantLock, a KeyboardWindowState and a coroutine Job, all
 * public to any caller.
 */
package text.lang;

import kotlinx.coroutines.Job;
import app.keyboard3.KeyboardWindowState;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSingleton {
    public static final LockedSingleton INSTANCE = new LockedSingleton();
    public final ReentrantLock lock = new ReentrantLock();
    public KeyboardWindowState settings;
    public Job callback;
}
