// Stand-in: the sign-in SDK's SlothDependenciesFactory (builds the dependencies of a web sign-in (sloth) session), not in the tree; constructors and create() only.
package com.yandex.passport.internal.ui.sloth;

public final class SlothDependenciesFactory {
    public SlothDependenciesFactory() {
    }

    /** The constructor the DI component calls; it keeps nothing. */
    public SlothDependenciesFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }

    /** The dependencies of a web sign-in session: none (no sign-in service here). */
    public Object create() {
        return null;
    }
}
