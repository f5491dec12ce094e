/*
 * Declares the keys "alias_types" and "uids-list" as shared static instances, both constructed
 * with type 2.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.analytics.AnalyticsKey;

public final class ListKey extends AnalyticsKey {
    public static final ListKey aliasTypes = new ListKey("alias_types", 2);
    public static final ListKey uidsList = new ListKey("uids-list", 2);

    public ListKey(String str, int type) {
        super(str, type);
    }
}
