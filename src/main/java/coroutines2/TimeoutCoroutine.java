/*
 * Coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException. It
 * passes the caller's continuation and that continuation's context to ScopedCoroutine, and
 * describe adds the timeout to the parent's description.
 */
package coroutines2;

import kotlin.coroutines.Continuation;
import hashing.FloatHashing;
import scopes.ScopedCoroutine;
import app.animation.StringUtils2;

public final class TimeoutCoroutine extends ScopedCoroutine implements java.lang.Runnable {

    public final long timeMillis;

    public TimeoutCoroutine(long time, Continuation uCont) {
        super(uCont, uCont.getContext());
        timeMillis = time;
    }

    @Override
    public final java.lang.String describe() {
        return FloatHashing.appendLongAndChar(new java.lang.StringBuilder().append(super.describe()).append("(timeMillis="), timeMillis, ')');
    }

    @Override
    public final void run() {
        HelpScreenContent.prepare(continuation);
        // The message is built from the prefix, timeMillis and " ms". The exception also carries
        // this coroutine as its source.
        cancelWith(new TimeoutCancellationException(StringUtils2.appendLongAndString(timeMillis, " ms", new java.lang.StringBuilder("Timed out waiting for ")), this));
    }

    /** The timeout in milliseconds, under the name the timeout starter reads it by. */
    public final long getTime() {
        return timeMillis;
    }
}
