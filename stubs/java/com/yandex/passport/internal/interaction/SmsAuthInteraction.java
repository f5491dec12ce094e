// Stand-in: the sign-in SDK's SMS sign-in interaction (its request step is not in the tree); plain: the interaction's task
// list and loading state only, it requests nothing.
package com.yandex.passport.internal.interaction;

public final class SmsAuthInteraction extends InteractionBase {
    public SmsAuthInteraction(Object externalAuthHelper, Object errors, Object onSuccess, Object onError) {
    }
}
