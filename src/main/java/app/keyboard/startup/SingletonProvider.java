package app.keyboard.startup;

import androidx.lifecycle.T_2;

import app.context.ContextFunction;
import androidx.datastore.core.DataStore;
import app.coroutine2.DatabaseBuilder;
import app.coroutine2.Migration;
import app.coroutine2.MigrationEntry;
import kotlin.jvm.functions.Function1;
import app.functional2.ValueMapper;
import app.ime.ResponseAdapter;
import app.preferences.DatabaseCallback;
import app.preferences.DatabaseHolder;
import app.preferences.PreferenceEditor;
import app.preferences.PreferencesSerializer;
import app.prefs2.LazyDataHolder;
import app.version2.Holder;
import kotlinx.coroutines.CoroutineScope;
import coroutines2.DispatcherProvider;
import reflection2.MemberBase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Lazily builds a single DataStore per provider using double-checked locking. Kind 0 builds a
 * LazyDataHolder, and any other kind builds a DatabaseHolder; the constructor used fixes the kind.
 */
public final class SingletonProvider implements ValueMapper {
    public final int kind;
    /**
     * Volatile, so the unlocked first read sees a fully constructed instance.
     */
    public volatile DataStore instance;
    public final Object primary;
    public final Object secondary;
    public final Object factory;
    public final Object extra;
    public final Object lock;

    public SingletonProvider(T_2 consent, DispatcherProvider dispatcherProvider, PreferenceEditor preferenceProvider, SingletonProvider singletonProvider) {
        this.kind = 0;
        this.lock = new Object();
        this.primary = consent;
        this.secondary = dispatcherProvider;
        this.factory = preferenceProvider;
        this.extra = singletonProvider;
    }

    public SingletonProvider(String str, Holder holder, Function1 function1, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.lock = new Object();
        this.primary = str;
        this.secondary = holder;
        this.factory = function1;
        this.extra = coroutineScope;
    }

    @Override
    public final Object map(Object obj, MemberBase member) {
        switch (kind) {
            case 0: {
                Context context = (Context) obj;
                // Fast path without the lock. The value is read again under the lock because
                // another thread may have built it in between.
                LazyDataHolder lazyDataHolder = (LazyDataHolder) instance;
                if (lazyDataHolder == null) {
                    synchronized (lock) {
                        lazyDataHolder = (LazyDataHolder) instance;
                        if (lazyDataHolder == null) {
                            // The application context is stored, not the caller's, so the
                            // singleton does not keep an activity alive.
                            instance = new LazyDataHolder(context.getApplicationContext(), (T_2) primary, (DispatcherProvider) secondary, new LazyAction((SingletonProvider) extra, context, member, 0), (PreferenceEditor) factory);
                            lazyDataHolder = (LazyDataHolder) instance;
                        }
                    }
                }
                return lazyDataHolder;
            }
            default: {
                Context context2 = (Context) obj;
                DatabaseHolder databaseHolder = (DatabaseHolder) instance;
                if (databaseHolder == null) {
                    synchronized (lock) {
                        databaseHolder = (DatabaseHolder) instance;
                        if (databaseHolder == null) {
                            Context applicationContext = context2.getApplicationContext();
                            Holder holder = (Holder) secondary;
                            // The factory runs once, inside the lock, and only while the holder is
                            // first built.
                            List list = (List) ((Function1) factory).invoke(applicationContext);
                            CoroutineScope coroutineScope = (CoroutineScope) extra;
                            ContextFunction contextFunction = new ContextFunction(5, applicationContext, this);
                            DatabaseCallback persistence = new DatabaseCallback(0, contextFunction);
                            // When no Holder was supplied, ResponseAdapter(1) serves as the
                            // migration.
                            Migration migration = holder != null ? holder : new ResponseAdapter(1);
                            DatabaseBuilder databaseBuilder = new DatabaseBuilder(persistence, PreferencesSerializer.INSTANCE, Collections.singletonList(new MigrationEntry(list, null)), migration, coroutineScope);
                            instance = new DatabaseHolder(databaseBuilder);
                            databaseHolder = (DatabaseHolder) instance;
                        }
                    }
                }
                return databaseHolder;
            }
        }
    }
}
