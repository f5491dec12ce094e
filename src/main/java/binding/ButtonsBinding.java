package binding;

import java.util.concurrent.CountDownLatch;

/**
 * Holds one result handed over from another thread: the first value set while the latch is open is
 * kept (under lock) and the latch opened; a waiter awaits the latch and then reads result.
 */
public final class ButtonsBinding {
    public final Object lock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public Object result;
}
