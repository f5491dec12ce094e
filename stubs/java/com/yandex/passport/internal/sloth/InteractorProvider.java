// Stand-in: the sign-in SDK's InteractorProvider (the web screens' interactor), not in the tree; provide() only: no sign-in service gives one.
package com.yandex.passport.internal.sloth;

import com.yandex.passport.sloth.ui.SlothInteractorRef;

public class InteractorProvider {
    public SlothInteractorRef provide(Object params) {
        throw new IllegalStateException("No sign-in service");
    }
}
