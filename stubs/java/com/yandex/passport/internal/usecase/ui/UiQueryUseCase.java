// Stand-in: the sign-in SDK's UiQueryUseCase (use case: polls the UI query source), not in the tree; constructor and the polling settings its provider sets (interval, count, limit).
package com.yandex.passport.internal.usecase.ui;

public class UiQueryUseCase {
    public long interval;
    public int count;
    public int limit;

    public UiQueryUseCase(Object first, Object second) {
    }
}
