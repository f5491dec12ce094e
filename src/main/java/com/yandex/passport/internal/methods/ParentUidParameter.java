/*
 * Pairs a parent Uid with MethodDescriptors.parentUidKey, the key ChildCodeMethod also reads it
 * from.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class ParentUidParameter extends ParamMethod {
    public ParentUidParameter(Uid uid) {
        super(MethodDescriptors.parentUidKey, uid);
    }
}
