/*
 * Pluggable policy: registerClids runs when behaviour starts; getRequiredClidTypes lists types
 * setup must find.
 */
package ru.yandex.common.clid;

import android.content.Context;

import java.util.Collection;

public interface ClidManagerBehavior {

    void registerClids(Context context, ClidManager manager, ClidProvider provider) throws InterruptedException;

    Collection<String> getRequiredClidTypes();
}
