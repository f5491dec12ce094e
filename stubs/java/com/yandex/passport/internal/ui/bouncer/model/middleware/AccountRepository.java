// Stand-in: the sign-in SDK's bouncer AccountRepository middleware (checks an account's challenge before it is chosen), not in the tree; the constructor and the member its continuation frame calls: it finds no account.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.challenge.ChallengeArguments;

import kotlin.coroutines.Continuation;

public final class AccountRepository {
    public final ChallengeArguments challengeArguments;

    public AccountRepository(ChallengeArguments challengeArguments) {
        this.challengeArguments = challengeArguments;
    }

    /** No account: there is no sign-in service here. */
    public static Object handle(AccountRepository repository, Object state, Continuation continuation) {
        return null;
    }
}
