package app.context;

import android.content.Context;

import java.io.File;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import app.keyboard.startup.SingletonProvider;
import kotlin.jvm.functions.Function0;

/**
 * Names a store's file from the application context (kind 5: the preferences file of the
 * provider's store name).
 */
public final class ContextFunction implements Function0<File> {
    public final int kind;
    public final Context context;
    public final Object owner;

    public ContextFunction(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, (String) ((SingletonProvider) this.owner).primary);
    }
}
