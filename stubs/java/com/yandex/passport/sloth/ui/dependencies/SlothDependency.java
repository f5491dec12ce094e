// Stand-in: the sign-in SDK's SlothDependency, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.sloth.ui.dependencies;

public class SlothDependency implements javax.inject.Provider<Object> {
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
