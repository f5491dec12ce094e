// Stand-in: the sign-in SDK's GetCustomEulaStringsCommandPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers;

public class GetCustomEulaStringsCommandPerformer {
    public GetCustomEulaStringsCommandPerformer(com.yandex.passport.internal.sloth.SlothEulaSupport a0) {
    }
}
