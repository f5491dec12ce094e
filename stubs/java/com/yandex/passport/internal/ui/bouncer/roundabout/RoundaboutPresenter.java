// Stand-in: the sign-in SDK's RoundaboutPresenter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class RoundaboutPresenter {
    public RoundaboutPresenter(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter a1, com.yandex.passport.internal.report.reporters.ReporterHolder a2, com.yandex.passport.internal.flags.FlagRepository a3) {
    }
}
