package download;

/** What a download target is handed to tell about its download (DownloadTarget.setListener). */
public interface DownloadListener {
}
