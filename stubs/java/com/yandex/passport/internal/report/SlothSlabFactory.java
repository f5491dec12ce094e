// Stand-in: the sign-in SDK's SlothSlabFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report;

public class SlothSlabFactory implements javax.inject.Provider<Object> {
    public SlothSlabFactory(Object a0, Object a1, Object a2, Object a3, int a4) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
