// Stand-in: the sign-in SDK's default excluded OAuth scopes, not in the tree; plain: none.
package com.yandex.passport.internal.sloth;

import java.util.Collections;
import java.util.Set;

public final class ExcludedScopes {
    public static final Set DEFAULT_SCOPES = Collections.emptySet();
}
