package loader;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import java.io.File;

import app.pulse.LazyComponentHolder;
import kotlin.jvm.functions.Function0;

/**
 * Produces a file for a store when the store is first used. Kind 4: the data-store file of the
 * owning holder, named after the holder's serializer, so each serializer has one file.
 */
public final class ContextLoader implements Function0<File> {
    public final int kind;
    public final Context context;
    public final Object owner;

    public ContextLoader(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public File invoke() {
        Object named = owner instanceof LazyComponentHolder ? ((LazyComponentHolder) owner).factory : owner;
        return DataStoreFile.dataStoreFile(context, named.getClass().getName() + ".pb");
    }
}
