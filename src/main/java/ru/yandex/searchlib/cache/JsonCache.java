/*
 * Stores JSON-serialized objects as files in an app cache subfolder, one file per URL, with a
 * JsonAdapter converting in both directions. FileNameGenerator turns the URL into the file name,
 * so every method finds the same file for the same URL. Writes go to a temporary file that is
 * renamed into place, and the file's modification time can be read and set to track freshness.
 */
package ru.yandex.searchlib.cache;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.util.FileNameGenerator;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public class JsonCache {
    private static final String TAG = "SearchLib:JsonCache";
    /**
     * Sits under the context's cache directory and is created on the first write, not in the
     * constructor.
     */
    private final File cacheDir;

    public JsonCache(final Context context) {
        cacheDir = new File(context.getCacheDir(), "searchlib-json");
    }

    private File getCacheFile(final String url) throws IOException {
        final String name = FileNameGenerator.generate(url);
        return new File(cacheDir, name);
    }

    /**
     * A missing file is not an error; only a failed delete of an existing file throws.
     */
    public void remove(final String url) throws IOException {
        final File file = getCacheFile(url);
        if (file.exists() && !file.delete()) {
            throw new IOException("Couldn't delete file: " + file);
        }
    }

    public <T> T read(final String url, final JsonAdapter<T> adapter) throws IOException {
        final File file = getCacheFile(url);
        // A cache miss yields null instead of an exception, so callers must null-check.
        if (!file.exists()) {
            return null;
        }

        T result;
        InputStream input = null;
        try {
            input = new BufferedInputStream(new FileInputStream(file));
            result = adapter.fromJson(input);
        } catch (JsonException e) {
            // Decode failures surface as IOException, so callers handle one exception type for
            // both I/O and parsing errors.
            throw new IOException(e);
        } finally {
            Utils.closeQuietly(input);
        }
        return result;
    }

    public long getLastModified(final String url) {
        try {
            final File file = getCacheFile(url);
            if (file.exists()) {
                return file.lastModified();
            }
        } catch (IOException e) {
            Log.error(TAG, "", e);
        }
        // 0 stands both for "no cached file" and for "file name could not be built".
        return 0;
    }

    public <T> void write(final String url, final T object, final JsonAdapter<T> adapter) throws IOException {
        final File file = getCacheFile(url);

        OutputStream output = null;
        try {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw new IOException("Couldn't create dirs for " + file);
            }

            // Writing into "<name>.tmp" first means the target name only appears once the JSON is
            // completely written and closed.
            final File temp = new File(file.getAbsolutePath() + ".tmp");
            output = new BufferedOutputStream(new FileOutputStream(temp));
            try {
                adapter.toJson(object, output);
            } catch (JsonException e) {
                throw new IOException(e);
            }
            output.close();
            // Cleared so the finally block does not close the stream a second time.
            output = null;

            if (!temp.renameTo(file)) {
                throw new IOException("Couldn't rename file from:" + temp + "; to:" + file);
            }
        } finally {
            Utils.closeQuietly(output);
        }
    }

    /**
     * Returns false when the file is absent, the name can't be built, or the file system rejects
     * the new time.
     */
    public boolean updateLastModified(final String url, final long lastModified) {
        try {
            final File file = getCacheFile(url);
            if (file.exists()) {
                return file.setLastModified(lastModified);
            }
        } catch (IOException e) {
            Log.error(TAG, "", e);
        }
        return false;
    }
}
