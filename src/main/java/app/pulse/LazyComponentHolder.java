/*
 * Lazily creates one shared data-store object per holder with double-checked locking on a private
 * monitor. kind, fixed by the constructor, selects the recipe. Kind 1 builds a FontSpec from the
 * application context, the paths produced by a Function1, and a migration list. Kind 0 asks
 * another ValueMapper for a DataStore and wraps it, together with the scope and a service, in an
 * ElementConfig. After the first successful call, every later call returns the same object,
 * whatever Context or associations it passes.
 */
package app.pulse;

import loader.ContextLoader;

import androidx.datastore.core.DataStore;
import datastore.FontSpec;
import app.coroutine2.MigrationEntry;
import app.function.Function1;
import app.ime.ResponseAdapter;
import startup.ElementConfig;
import app.keyboard.startup.ServiceHolder;
import kotlinx.coroutines.CoroutineScope;
import app.version2.Holder;


import app.functional2.ValueMapper;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import reflection2.MemberBase;

public final class LazyComponentHolder implements ValueMapper {
    public final int kind;
    public final Object factory;
    public final Object config;
    public final Object source;
    /**
     * This is a fresh private monitor per holder, so no outside code can contend for it.
     */
    public final Object lock;

    public LazyComponentHolder(ServiceHolder factory, ValueMapper source, CoroutineScope config) {
        this.kind = 0;
        this.factory = factory;
        this.source = source;
        this.config = config;
        this.lock = new Object();
    }

    public LazyComponentHolder(Holder factory, Function1 source, CoroutineScope config) {
        this.kind = 1;
        this.factory = factory;
        this.source = source;
        this.config = config;
        this.lock = new Object();
    }

    // Created once on first access, guarded by lock
    public volatile DataStore instance;

    @Override
    public final Object map(Object configuration, MemberBase scopedAssociations) {
        // Both kinds store their result in the single instance field. This works because a holder
        // never changes kind.
        switch (this.kind) {
            case 1:
                Context context = (Context) configuration;
                // This is a lock-free fast path: the volatile read sees a fully built object once
                // one is published, so established instances cost no synchronization.
                FontSpec result = (FontSpec)this.instance;
                if (result == null) {
                    synchronized (this.lock) {
                        // The check is repeated under the lock because another thread may have
                        // built the instance between the first read and acquiring the lock.
                        // Without it, two FontSpecs could be created.
                        result = (FontSpec)this.instance;
                        if (result == null) {
                            // The application context is used rather than the caller's, so the
                            // cached object never holds a shorter-lived context.
                            Context applicationContext = context.getApplicationContext();
                            Holder factory = (Holder) this.factory;
                            List paths = (List) ((Function1) source).invoke(applicationContext);
                            CoroutineScope coroutineScope = (CoroutineScope) this.config;
                            // Passes this holder to the loader, tying the loader back to the
                            // holder that owns the instance.
                            ContextLoader family= new ContextLoader(4, applicationContext, this);
                            ResponseAdapter reader = new ResponseAdapter(1);
                            // The paths are wrapped in exactly one MigrationEntry whose second
                            // argument is null.
                            List face = Collections.singletonList(new MigrationEntry(paths, null));
                            this.instance = new FontSpec(family, factory, face, reader, coroutineScope);
                        }
                        result = (FontSpec)this.instance;
                    }
                }
                return result;
            default:
                Context context2 = (Context) configuration;
                ElementConfig providerFunction = (ElementConfig) this.instance;
                if (providerFunction == null) {
                    Object lock = this.lock;
                    ServiceHolder holder = (ServiceHolder) this.factory;
                    ValueMapper valueMapper = (ValueMapper) this.source;
                    CoroutineScope preferenceEditor = (CoroutineScope) this.config;
                    synchronized (lock) {
                        providerFunction = (ElementConfig) this.instance;
                        if (providerFunction == null) {
                            // Only this kind forwards scopedAssociations, and it forwards them to
                            // the source mapper just once, during the first build.
                            DataStore runtime = (DataStore) valueMapper.map(context2, scopedAssociations);
                            providerFunction = new ElementConfig(runtime, preferenceEditor, holder.service);
                            this.instance = providerFunction;
                        }
                    }
                }
                return providerFunction;
        }
    }
}
