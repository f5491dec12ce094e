// Stand-in: the sign-in SDK's ModuleDefaults, not in the tree; the URL template store's default value (ServiceProvider kind 23): no templates.
package com.yandex.passport.internal.di.module;

public final class ModuleDefaults {
    public static final Object defaultValue = null;

    private ModuleDefaults() {
    }
}
