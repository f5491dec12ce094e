/*
 * Defers one of two actions until a handler runs it, chosen by kind. Kind 0 restarts a component
 * download on a PackageDownloader with the retry flag set. Any other kind drops a finished
 * AsyncTask2 from a ConcurrentMapper's pending set and then calls its complete.
 */
package app.filesync;

import app.dictionary2.FileComponent;
import core.Lifecycle;
import app.values.ConcurrentMapper;
import async.AsyncTask2;

public final class CallbackRunnable
    implements Runnable
{

    public final Lifecycle callback;
    public final int kind;
    public final Object payload;

    public CallbackRunnable(Lifecycle lifecycle, Object obj, int i)
    {
        kind = i;
        callback = lifecycle;
        payload = obj;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        // PackageDownloader.handleError posts this case through postDelayed, so it runs only if
        // cancelPending has not removed it first.
        case 0: // '\0'
            ((PackageDownloader)callback).downloadFile((FileComponent)payload, true);
            return;

        default:
            ConcurrentMapper concurrentmapper = (ConcurrentMapper)callback;
            concurrentmapper.pending.remove((AsyncTask2)payload);
            concurrentmapper.complete();
            return;
        }
    }
}
