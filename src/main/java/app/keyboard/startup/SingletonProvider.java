/*
 * map returns one store per provider: it builds the store on the first call and hands back that
 * same object afterwards, ignoring the context and member of later calls. For kind 0, the nested
 * provider in extra is wrapped in a kind 0 LazyAction, so the holder consults it only when it
 * invokes that action. For kind 1, the factory's list is passed as the store's migrations and the
 * file name comes from primary.
 */
package app.keyboard.startup;

import androidx.lifecycle.LifecycleOwner;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function1;
import app.functional2.ValueMapper;
import app.prefs2.LazyDataHolder;
import app.version2.Holder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import reflection2.MemberBase;

import android.content.Context;

import java.util.List;

/**
 * Lazily builds a single DataStore per provider using double-checked locking. Kind 0 builds a
 * LazyDataHolder, and any other kind the preferences DataStore of a named file; the constructor
 * used fixes the kind.
 */
public final class SingletonProvider implements ValueMapper {
    /**
     * Either 0 or 1, set by whichever constructor ran; map's default branch handles 1.
     */
    public final int kind;
    /**
     * Volatile so that a thread seeing a non-null store without taking the lock also sees it fully
     * built.
     */
    public volatile DataStore instance;
    /**
     * These four fields hold different types per kind and are cast in map. For kind 0 they are a
     * lifecycle owner, a dispatcher, preferences and a nested provider; for kind 1 they are a file
     * name, a holder, a factory function and a coroutine scope.
     */
    public final Object primary;
    public final Object secondary;
    public final Object factory;
    public final Object extra;
    /**
     * A monitor private to this provider, so building is serialized per provider.
     */
    public final Object lock;

    public SingletonProvider(LifecycleOwner consent, CoroutineDispatcher dispatcherProvider, Preferences preferenceProvider, SingletonProvider singletonProvider) {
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
                LazyDataHolder lazyDataHolder = (LazyDataHolder) instance;
                // The second check under the lock stops two threads that both saw null from
                // building two holders.
                if (lazyDataHolder == null) {
                    synchronized (lock) {
                        lazyDataHolder = (LazyDataHolder) instance;
                        if (lazyDataHolder == null) {
                            // The application context is stored rather than the caller's context,
                            // since the holder is kept for the provider's life.
                            instance = new LazyDataHolder(context.getApplicationContext(), (LifecycleOwner) primary, (CoroutineDispatcher) secondary, new LazyAction((SingletonProvider) extra, context, member, 0), (Preferences) factory);
                            lazyDataHolder = (LazyDataHolder) instance;
                        }
                    }
                }
                return lazyDataHolder;
            }
            default: {
                Context context2 = (Context) obj;
                DataStore dataStore = instance;
                if (dataStore == null) {
                    synchronized (lock) {
                        dataStore = instance;
                        if (dataStore == null) {
                            Context applicationContext = context2.getApplicationContext();
                            Holder holder = (Holder) secondary;
                            // The factory runs once, inside the lock, and only while the store is
                            // first built.
                            List list = (List) ((Function1) factory).invoke(applicationContext);
                            CoroutineScope coroutineScope = (CoroutineScope) extra;
                            // A file that can't be read is replaced by what the holder's corruption
                            // handler produces; without a holder the read failure is thrown.
                            ReplaceFileCorruptionHandler corruptionHandler = holder != null
                                    ? new ReplaceFileCorruptionHandler(exception -> holder.handleCorruption((androidx.datastore.core.CorruptionException) exception))
                                    : null;
                            String name = (String) primary;
                            instance = PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, list, coroutineScope,
                                    () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, name));
                            dataStore = instance;
                        }
                    }
                }
                // Example: a first call with an activity context builds the store, and a second
                // call with another context gets that same store back.
                return dataStore;
            }
        }
    }
}
