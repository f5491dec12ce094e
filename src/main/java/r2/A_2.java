package r2;

import androidx.room.TransactionElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Room's TransactionElement (the coroutine context element of a running suspending transaction) under
 * its shrunk name: [c] is its context key, a(element) the transaction's dispatcher. Written in Java
 * because Room declares the class internal to its own module.
 */
public final class A_2 {
    private A_2() {
    }

    /** The key under which a suspending transaction's element sits in the coroutine context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final CoroutineContext.Key<CoroutineContext.Element> c = (CoroutineContext.Key) TransactionElement.Key;

    /** The dispatcher (thread) that the transaction of this element runs on. */
    public static ContinuationInterceptor a(CoroutineContext.Element element) {
        return ((TransactionElement) element).getTransactionDispatcher$room_ktx_release();
    }

    /** A new transaction element for a transaction running on dispatcher; job is cancelled when its last user releases it. */
    public static CoroutineContext.Element create(Job job, ContinuationInterceptor dispatcher) {
        return new TransactionElement(job, dispatcher);
    }

    /** One more block runs inside the transaction of this element. */
    public static void acquire(CoroutineContext.Element element) {
        ((TransactionElement) element).acquire();
    }

    /** A block inside the transaction of this element has ended. */
    public static void release(CoroutineContext.Element element) {
        ((TransactionElement) element).release();
    }
}
