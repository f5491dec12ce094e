// Stand-in: the sign-in SDK's ReloginRequestUseCase (use case: asks for a relogin), not in the tree; constructor + its result flow (it never gets a result).
package com.yandex.passport.internal.usecase.ui;

public class ReloginRequestUseCase {
    /** The relogin request's result as the relogin screen collects it; plain: nothing is ever requested (null). */
    public final kotlinx.coroutines.flow.MutableStateFlow resultFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public ReloginRequestUseCase(Object first, Object second, Object third, Object fourth) {
    }
}
