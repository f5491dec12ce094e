/*
 * Provider whose kind picks what get builds. Kind 0 returns the value of a Kotlin Lazy made from
 * the initializer, so it is computed on the first get and reused after that.
 */
package app.net;


import kotlin.jvm.functions.Function0;
import app.stories.PackageSource;

import javax.inject.Provider;


import modules.IntervalPayload;

import app.inject.AppProvider;

import android.content.pm.PackageManager;

import java.util.concurrent.Executors;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Object source;

    public ServiceFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ServiceFactory(Function0 initializer) {
        this.kind = 0;
        this.source = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((kotlin.Lazy) this.source).getValue();
            // Each kind-1 get creates a new single-thread executor and wraps it as a coroutine
            // dispatcher. The getClass call throws NullPointerException when source is null.
            case 1:
                ((IntervalPayload) this.source).getClass();
                return kotlinx.coroutines.ExecutorsKt.from(Executors.newSingleThreadExecutor());
            // Any other kind wraps the PackageManager taken from the AppProvider source in a new
            // PackageSource.
            default:
                return new PackageSource((PackageManager) ((AppProvider) this.source).get());
        }
    }
}
