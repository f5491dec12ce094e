// Stand-in: the sign-in SDK's SlothUiDependencyProvider, not in the tree; the web screen's UI dependencies provider (SlothComponentFactory kind 9); gives none.
package com.yandex.passport.sloth.ui.dependencies;

public class SlothUiDependencyProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return null;
    }
}
