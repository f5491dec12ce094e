/*
 * Consumer for a client's pending AsyncTask2 in FileRepository.callbacks, holding that client's
 * id. Either result first removes the entry for the client. Kind 0 receives a package List and
 * passes it to miniFlow of each enabled ComponentConfig, catching any listener exception and, when
 * analytics is set, reporting it at a limited rate. Any other kind passes the Throwable to
 * mainFlow of each enabled config.
 */
package app.filesync;

import kotlin.Pair;
import bundles.BundleUtils;
import app.ratelimit.RateLimiter;
import app.dictionary2.ComponentConfig;
import app.dictionary2.DictionaryRefresh;
import math.ArrayUtils;
import common.Defaults;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SyncErrorCallback
    implements Consumer
{

    public final int clientId;
    public final int kind;
    public final FileRepository repository;

    public SyncErrorCallback(FileRepository filerepository, int i, int j)
    {
        kind = j;
        repository = filerepository;
        clientId = i;
    }

    @Override
    public final void accept(Object paramObject)
    {
        switch (kind)
        {
        case 0: // '\0'
        {
            List list = (List)paramObject;
            FileRepository filerepository = repository;
            int i = clientId;
            // Removed before listeners run, so cancelClient finds nothing for a client whose task
            // already finished.
            filerepository.callbacks.remove(i);
            for (ComponentConfig componentconfig : (ArrayList<ComponentConfig>) filerepository.copyList())
            {
                // Each config is notified inside its own try, so one throwing listener does not
                // keep the remaining ones from being notified.
                try
                {
                    if (componentconfig.isComponentEnabled(i))
                    {
                        Integer integer = i;
                        componentconfig.miniFlow.invoke(integer, list);
                    }
                }
                catch (Exception exception)
                {
                    DictionaryRefresh analytics = filerepository.analytics;
                    // With no analytics set, a listener exception is dropped without any report.
                    if (analytics != null)
                    {
                        // throttle error reports through the shared rate limiter
                        RateLimiter ratelimiter = DictionaryRefresh.rateLimiter;
                        boolean running;
                        // started is read under the limiter's monitor, and start() is called
                        // outside it.
                        synchronized (ratelimiter)
                        {
                            running = ratelimiter.started;
                        }
                        // The first report starts the timer. Later ones are reported, restarting
                        // the timer, only when at least minInterval has passed. Example: with a
                        // 1000 ms interval, a second exception 300 ms after the first is dropped.
                        if (!running)
                        {
                            ratelimiter.start();
                        } else
                        {
                            if (ratelimiter.elapsedMillis() < DictionaryRefresh.minInterval)
                            {
                                // Skips only this report and moves on to the next config.
                                continue;
                            }
                            ratelimiter.start();
                        }
                        int level = Defaults.level;
                        Pair[] pairs = new Pair[3];
                        String s = ArrayUtils.stackTraceOf(exception);
                        // The report carries the stack trace, the client id and the package list's
                        // string form.
                        pairs[0] = new Pair("error", s);
                        Integer integer = i;
                        pairs[1] = new Pair("clientId", integer);
                        String s1 = list.toString();
                        pairs[2] = new Pair("packages", s1);
                        Map map = BundleUtils.toMap(pairs);
                        analytics.store.report("file_repository_sync_error", map);
                    }
                }
            }
            return;
        }

        default:
        {
            Throwable throwable = (Throwable)paramObject;
            FileRepository filerepository1 = repository;
            int j = clientId;
            filerepository1.callbacks.remove(j);
            for (ComponentConfig componentconfig1 : (ArrayList<ComponentConfig>) filerepository1.copyList())
            {
                // Unlike the success branch, exceptions from mainFlow are not caught, so one would
                // end the loop and reach the caller of accept.
                if (componentconfig1.isComponentEnabled(j))
                {
                    Integer integer1 = j;
                    componentconfig1.mainFlow.invoke(integer1, throwable);
                }
            }
            return;
        }
        }
    }
}
