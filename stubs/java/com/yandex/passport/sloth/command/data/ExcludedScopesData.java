// Stand-in: the sign-in SDK's data of the page's excluded-scopes command, not in the tree; plain: the scopes list.
package com.yandex.passport.sloth.command.data;

import java.util.List;

public final class ExcludedScopesData {
    public final List scopes;

    public ExcludedScopesData(List scopes) {
        this.scopes = scopes;
    }
}
