// Stand-in: the maker's metrics library's log manager (stores + upload scheduler), under the name its callers use; not in the
// tree; plain: the members MetricsService/MetricsTask use, uploading nothing.
package app.dictionary;

public final class LayoutCalculator {
    public Object pulseConfig;
    public Object logStores;
    public Object uploadScheduler;
    public Object logUploader;
    public boolean initialized;

    public void resumeUploads() {
    }
}
