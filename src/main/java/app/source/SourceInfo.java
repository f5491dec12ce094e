package app.source;

/** Where a store's data lives: its file path and its size in bytes ("" and 0 for the no-op store). */
public interface SourceInfo {
    String getPath();

    long getSize();
}
