package com.yandex.srow.api.exception;

import com.yandex.srow.internal.AccountUid;

/**
 * This account does not have a master token right now,
 * it is possible the account was signed out.
 */
public class PassportAccountNotAuthorizedException extends PassportException {

    private final long uid;
    private final int environmentId;

    /**
     * The no-argument form records uid 0 and environment id 0, so those values mean no account was
     * given.
     */
    public PassportAccountNotAuthorizedException() {
        super("This account does not have a master token right now, it is possible the account was signed out.");
        uid = 0L;
        environmentId = 0;
    }

    /**
     * accountUid must be non-null, because its text, value and environment are all read here.
     */
    public PassportAccountNotAuthorizedException(AccountUid accountUid) {
        super("Account " + accountUid.toString() +
                " does not have a master token right now, it is possible the account was signed out.");
        uid = accountUid.getValue();
        environmentId = accountUid.getEnvironment().getInteger();
    }
}
