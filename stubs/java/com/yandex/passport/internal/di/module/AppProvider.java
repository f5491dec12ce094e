// Stand-in: the sign-in SDK's app module provider (AppProvider), not in the tree; constructed by the DI component. Kinds 0 and 1 bind an implementation (the application details, the UI language provider): they hand on what their provider gives; kind 2 gives the application's resources (ResourcesHolder).
package com.yandex.passport.internal.di.module;

public class AppProvider implements javax.inject.Provider<Object> {
    private final javax.inject.Provider source;
    private final int kind;

    public AppProvider(Object a0, Object a1, int a2) {
        source = (javax.inject.Provider) a1;
        kind = a2;
    }

    public Object get() {
        return kind == 2 ? new com.yandex.passport.common.resources.ResourcesHolder(((android.content.Context) source.get()).getResources()) : source.get();
    }
}
