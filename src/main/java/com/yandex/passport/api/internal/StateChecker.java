/*
 * API contract with a single boolean query, isEnabled().
 */
package com.yandex.passport.api.internal;

import com.yandex.passport.api.ApiContract;

public interface StateChecker extends ApiContract {
    boolean isEnabled();
}
