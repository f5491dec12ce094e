// Stand-in: the sign-in SDK's ServiceOwner, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class ServiceOwner {
    /**
     * The service call in its compiled suspend form (argument, continuation), as ServiceContinuation
     * re-enters it: the stand-in has no service, so the call completes at once with no result.
     */
    public Object execute(Object argument, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
