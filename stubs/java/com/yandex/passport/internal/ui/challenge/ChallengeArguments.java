// Stand-in: the sign-in SDK's ChallengeArguments (loads an account's challenge: its uid, text and web url), not in the tree; constructor + the members its continuation frames call, answering no account and no url.
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.Continuation;

public class ChallengeArguments {
    public ChallengeArguments() {
    }

    /** No account: there is no sign-in service here. */
    public Object resolveUid(Object params, Continuation continuation) {
        return null;
    }

    public Object resolveWithText(Object uid, Object text, Object params, Continuation continuation) {
        return null;
    }

    /** No url. */
    public Object resolveRawUrl(Object uid, Object params, Continuation continuation) {
        return null;
    }
}
