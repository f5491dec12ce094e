// Stand-in: the sign-in SDK's accounts updater, not in the tree; constructor + the members callers call, answering no accounts.
package com.yandex.passport.internal.core.accounts;

import java.util.Collections;
import java.util.List;

public final class y_2 {
    public final Accounts c = new Accounts();

    /** The account reader: there are no accounts. */
    public static final class Accounts {
        public List<Object> b(boolean withRemoved) {
            return Collections.emptyList();
        }
    }
}
