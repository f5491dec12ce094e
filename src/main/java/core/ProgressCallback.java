package core;

/**
 * Hears how an unpacking job advances (FileExtractor's copies, ArchiveExtractor's listener): the
 * number of bytes written since the last call.
 */
public interface ProgressCallback {
    void onBytesUnpacked(long count);
}
