package com.yandex.passport.internal.account;

import com.yandex.passport.internal.ModernAccount;

/** Gives the host app's current account (null when there is none). */
public interface CurrentAccountProvider {
    ModernAccount getCurrentAccount();
}
