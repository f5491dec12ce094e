package ru.yandex.searchlib.network;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.util.FileNameGenerator;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

/**
 * Blobs kept as files in the app's cache folder, one file an address.
 */
public class FileCache implements Cache {

    private static final String TAG = "[SL:FileCache]";

    private final File directory;

    public FileCache(final File directory) {
        this.directory = directory;
    }

    public FileCache(final Context context, final String folderName) {
        this(new File(context.getCacheDir(), folderName));
    }

    private File fileFor(final String key) {
        return new File(directory, FileNameGenerator.generate(key));
    }

    @Override
    public synchronized byte[] get(final String key) {
        final File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            final byte[] result = new byte[(int) file.length()];
            int offset = 0;
            while (offset < result.length) {
                final int read = in.read(result, offset, result.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return result;
        } catch (IOException e) {
            Log.error(TAG, "Can't read " + file, e);
            return null;
        } finally {
            Utils.closeQuietly(in);
        }
    }

    @Override
    public synchronized void put(final String key, final byte[] value) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.error(TAG, "Can't create " + directory);
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(fileFor(key));
            out.write(value);
        } catch (IOException e) {
            Log.error(TAG, "Can't write blob of " + key, e);
        } finally {
            Utils.closeQuietly(out);
        }
    }
}
