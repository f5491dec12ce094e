package app.storage;

import androidx.datastore.core.CorruptionException;

/**
 * Gives the data a store uses in place of a file that could not be read. It is the file store's
 * handler (app.coroutine2.CorruptionHandler, what datastore.FontSpec takes) under the name its
 * implementers give the method.
 */
public interface CorruptionHandler extends app.coroutine2.CorruptionHandler {
    Object handleCorruption(CorruptionException exception);

    @Override
    default Object throwError(CorruptionException exception) {
        return handleCorruption(exception);
    }
}
