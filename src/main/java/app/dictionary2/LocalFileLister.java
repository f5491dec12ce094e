package app.dictionary2;

import app.animation.StringUtils2;

import android.app.Application;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocalFileLister {

    public final Application application;

    public LocalFileLister(Application application) {
        this.application = application;
    }

    /**
     * The suffix is "." plus Locale.toString(), for example ".en_US"; a null locale gives no
     * suffix.
     */
    public static String localizedName(String name, Locale locale) {
        String suffix = (locale != null) ? "." + locale : "";
        return StringUtils2.withSuffix(name, suffix);
    }


    /**
     * Returns absolute paths of matching files in filesDir. When listFiles returns null, which
     * happens if the directory is missing or unreadable, the result is the empty list.
     */
    public final List listFilesWithPrefix(String prefix) {
        final File filesDir = application.getFilesDir();
        FilenameFilter filter = new PrefixFileFilter(prefix);
        File[] files = filesDir.listFiles(filter);
        List result = kotlin.collections.CollectionsKt.emptyList();
        if (files != null) {
            ArrayList paths = new ArrayList(files.length);
            for (File file : files) {
                String absolutePath = file.getAbsolutePath();
                paths.add(absolutePath);
            }
            result = paths;
        }
        return result;
    }

    /** The file name prefix that a dictionary's files have: the name with the locale's suffix (localizedName). */
    public static String filterFor(String name, Locale locale) {
        return localizedName(name, locale);
    }

    /** Absolute paths of the files in filesDir whose names start with prefix (listFilesWithPrefix). */
    public final List<String> listFiles(String prefix) {
        return listFilesWithPrefix(prefix);
    }
}
