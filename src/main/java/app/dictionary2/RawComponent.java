package app.dictionary2;

/**
 * A component bundled with the app as a raw resource: a byte range (startOffset, length) inside
 * the file at path/name, as ComponentLoader.openRawComponent describes it.
 */
public final class RawComponent extends ComponentInfo {
    public final int type;
    public final String locale;
    public final String path;
    public final String name;
    public final long startOffset;
    public final long length;

    public RawComponent(int type, String locale, String path, String name, long startOffset, long length) {
        this.type = type;
        this.locale = locale;
        this.path = path;
        this.name = name;
        this.startOffset = startOffset;
        this.length = length;
    }

    @Override
    public int getRevision() {
        return type;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getName() {
        return name;
    }
}
