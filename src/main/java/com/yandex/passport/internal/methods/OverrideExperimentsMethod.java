/*
 * Turns every entry of a Bundle into a StringParamValue pair of key and value. The resulting list
 * is returned by getParameters for the OverrideExperiments call. The parameters and arguments
 * fields point to the same list.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class OverrideExperimentsMethod extends MethodBase {
    public final ArrayList parameters;
    public final ArrayList arguments;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public OverrideExperimentsMethod(Bundle bundle) {
        super(MethodName.OverrideExperiments);
        Iterable<String> keys = (Iterable<String>) bundle.keySet();
        // collectionSizeOrDefault takes the key set's size as the initial capacity. An empty
        // Bundle gives an empty parameter list.
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (String key : keys) {
            String value = bundle.getString(key);
            // getString returns null for an absent value or one that is not a String. A single
            // such entry stops construction with an IllegalStateException that names its key.
            if (value == null) {
                throw new IllegalStateException(("can't get required string " + key).toString());
            }
            list.add(new StringParamValue(key, value));
        }
        this.parameters = list;
        this.arguments = this.parameters;
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public List getParameters() {
        return this.arguments;
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public MethodHandler getHandler() {
        return this.responseType;
    }
}
