// Stand-in: the sign-in SDK's UiRequestUseCase (use case: polls the UI request source), not in the tree; constructor and the polling settings its provider sets (interval, count, limit).
package com.yandex.passport.internal.usecase.ui;

public class UiRequestUseCase {
    public long interval;
    public int count;
    public int limit;

    public UiRequestUseCase(Object first, Object second) {
    }
}
