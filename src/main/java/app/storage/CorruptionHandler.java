package app.storage;

import androidx.datastore.core.CorruptionException;

/** Gives the data a store uses in place of a file that could not be read. */
public interface CorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}
