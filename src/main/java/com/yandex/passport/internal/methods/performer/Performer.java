/*
 * Contract for method handlers: perform returns a result object, which several shown
 * implementations make a kotlin.Result.Failure on error.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.MethodBase;

public interface Performer {
    public abstract Object perform(MethodBase method);
}
