/*
 * Locates a block of length bytes starting at offset inside the file at path.
 */
package app.dictionary2;

public final class ResourceRange {
    public final long length;
    public final long offset;
    public final String path;

    public ResourceRange(long offset, long length, String path) {
        this.path = path;
        this.offset = offset;
        this.length = length;
    }
}
