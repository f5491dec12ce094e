package app.dictionary2;

/**
 * A downloadable component as ComponentLoader.parseComponent reads it from the JSON manifest: its
 * type code, locale, target directory and the download fields that FileComponent copies.
 */
public final class JsonComponent extends ComponentInfo {
    public final int type;
    public final String locale;
    public final String path;
    public final String executableFile;
    public final String md5;
    public final String url;
    public final String name;
    public final String version;
    public final boolean required;
    public final long downloadSize;
    public final long unpackedSize;
    public final String fileName;
    public final String[] includedFiles;

    public JsonComponent(int type, String locale, String path, String executableFile, String md5,
            String url, String name, String version, boolean required, long downloadSize,
            long unpackedSize, String fileName, String[] includedFiles) {
        this.type = type;
        this.locale = locale;
        this.path = path;
        this.executableFile = executableFile;
        this.md5 = md5;
        this.url = url;
        this.name = name;
        this.version = version;
        this.required = required;
        this.downloadSize = downloadSize;
        this.unpackedSize = unpackedSize;
        this.fileName = fileName;
        this.includedFiles = includedFiles;
    }

    @Override
    public int getRevision() {
        return type;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    /**
     * The name of the app's bundled copy of this component (a raw resource; ComponentLoader looks it up by this name):
     * the language's own, "en_main" for English's main dictionary, since one manifest lists every language's "main".
     * Guess: the lookup takes the name alone, so a language-less name would make every listed language look bundled
     * and the languages screen would never fetch one.
     */
    @Override
    public String getName() {
        return locale.toLowerCase(java.util.Locale.ROOT).replace('-', '_') + "_" + name;
    }

    /** The names of the files the component's archive holds, as its metafile records them (ArchiveExtractor). */
    public final String[] getIncludedFileNames() {
        return includedFiles;
    }
}
