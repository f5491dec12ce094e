/*
 * Consumer for the extraction task queued by DownloadCallback. Kind 0 on success calls
 * PackageDownloader.notifyAllFinished. Any other kind passes the Throwable to mainProvider of each
 * ComponentConfig enabled for the request's client, stops pending work and reports the error to
 * the downloader's TaskListener.
 */
package app.filesync;

import app.dictionary2.ComponentConfig;
import androidx.core.util.Consumer;

public final class DownloadErrorCallback
    implements Consumer
{

    public final PackageDownloader manager;
    public final int kind;

    public DownloadErrorCallback(PackageDownloader packagedownloader, int i)
    {
        kind = i;
        manager = packagedownloader;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (kind)
        {
        case 0: // '\0'
            manager.notifyAllFinished();
            return;

        default:
        {
            Throwable throwable = (Throwable)obj;
            PackageDownloader packagedownloader = manager;
            int i = packagedownloader.request.clientId;
            for (ComponentConfig componentconfig : (Iterable<ComponentConfig>) packagedownloader.listeners.value)
            {
                if (componentconfig.isComponentEnabled(i))
                {
                    componentconfig.mainProvider.invoke(throwable);
                }
            }
            // Runs before onError so that queued retries and progress messages are removed, and
            // retryCount is reset, before the failure is reported.
            packagedownloader.cancelPending();
            packagedownloader.listener.onError(packagedownloader.request, throwable);
            return;
        }
        }
    }
}
