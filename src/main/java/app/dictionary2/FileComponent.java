/*
 * Holds a flat copy of a JsonComponent's download fields plus three volatile status flags.
 * Equality and hashing cover only the two sizes and the six strings, so components built from
 * separate JsonComponent objects with the same values compare equal. toString lists every copied
 * field except the source and the flags.
 */
package app.dictionary2;

import java.util.Objects;

public final class FileComponent {
    /**
     * The flags are volatile so a write on one thread is seen by readers on others; nothing in
     * this class sets them.
     */
    public volatile boolean cancelled;
    public volatile boolean completed;
    public volatile boolean failed;
    public final String path;
    public final String md5;
    public final String url;
    public final String name;
    public final String fileName;
    public final String version;
    /**
     * Copied from the source but left out of equals and hashCode, so two components that differ
     * only here are equal.
     */
    public final boolean required;
    public final long downloadSize;
    public final long unpackedSize;
    public final JsonComponent source;

    public FileComponent(JsonComponent source) {
        this.path = source.path;
        this.md5 = source.md5;
        this.url = source.url;
        this.name = source.name;
        this.fileName = source.fileName;
        this.version = source.version;
        this.required = source.required;
        this.downloadSize = source.downloadSize;
        this.unpackedSize = source.unpackedSize;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        } else if (obj instanceof FileComponent) {
            FileComponent another = (FileComponent) obj;
            // The sizes are compared first as cheap primitive checks, then each string in turn;
            // the first mismatch makes the result false.
            if (this.downloadSize != another.downloadSize || this.unpackedSize != another.unpackedSize) {
                equal = false;
            } else if (!this.path.equals(another.path)) {
                equal = false;
            } else if (!this.md5.equals(another.md5)) {
                equal = false;
            } else if (!this.url.equals(another.url)) {
                equal = false;
            } else if (!this.name.equals(another.name)) {
                equal = false;
            } else if (!this.fileName.equals(another.fileName)) {
                equal = false;
            } else if (!this.version.equals(another.version)) {
                equal = false;
            }
            return equal;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields compared in equals, keeping equal objects' hash codes equal; the
        // longs are boxed for Objects.hash.
        Object[] values = new Object[]{downloadSize, unpackedSize, path, md5, url, name, fileName, version};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileComponent, ");
        sb.append("name = ").append(name).append(", ");
        sb.append("url = ").append(url).append(", ");
        sb.append("md5 = ").append(md5).append(", ");
        sb.append("path = ").append(path).append(", ");
        sb.append("version = ").append(version).append(", ");
        sb.append("fileName = ").append(fileName).append(", ");
        sb.append("required = ").append(required).append(", ");
        sb.append("downloadSize = ").append(downloadSize).append(", ");
        sb.append("unpackedSize = ").append(unpackedSize);
        return sb.toString();
    }

}
