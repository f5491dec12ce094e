/*
 * Result of auto-login: the account and whether a dialog must be shown.
 */
package com.yandex.srow.api;

public interface PassportAutoLoginResult {
    boolean isShowDialogRequired();

    PassportAccount getAccount();
}
