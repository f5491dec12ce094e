package download;

/**
 * Where a download is written (keyboard.config.ConfigFileStore: the config file copied into place):
 * its path, and the listener that is told about the download (a target may ignore it).
 */
public interface DownloadTarget {
    void setListener(DownloadListener listener);

    String getPath();
}
