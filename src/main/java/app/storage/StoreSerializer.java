package app.storage;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * How a file-backed store turns its one value into bytes and back: the value used while the file
 * is missing, the read from the file (a CorruptionException when the bytes can't be parsed, so the
 * store's corruption handler can replace them) and the write.
 */
public interface StoreSerializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream stream) throws CorruptionException;

    void writeTo(Object value, OutputStream output) throws IOException;
}
