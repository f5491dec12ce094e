/*
 * Runnable posted to a PackageDownloader handler. It adds a byte count to the downloader's
 * ProgressTracker and republishes the combined percentage. Kind 0 adds to processedBytes, the
 * download side. Any other kind adds to processedSize, the unpack side; onBytesUnpacked posts it
 * with kind 1.
 */
package app.filesync;

public final class ProgressRunnable
    implements Runnable
{

    public final long delta;
    public final int kind;
    public final PackageDownloader manager;

    public ProgressRunnable(PackageDownloader packagedownloader, long l, int i)
    {
        kind = i;
        manager = packagedownloader;
        delta = l;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0: // '\0'
        {
            PackageDownloader packagedownloader = manager;
            packagedownloader.progress.processedBytes += delta;
            // Every increment triggers a report, so listeners get a value after each chunk rather
            // than once at the end.
            packagedownloader.reportProgress();
            return;
        }

        default:
        {
            PackageDownloader packagedownloader1 = manager;
            packagedownloader1.progress.processedSize += delta;
            packagedownloader1.reportProgress();
            return;
        }
        }
    }
}
