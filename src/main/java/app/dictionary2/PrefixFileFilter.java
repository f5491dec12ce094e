/*
 * Accepts file names that start with the prefix but do not end in .sync; with prefix main, main.en
 * is accepted and main.en.sync is not.
 */
package app.dictionary2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(prefix) && !name.endsWith(".sync");
    }
}
