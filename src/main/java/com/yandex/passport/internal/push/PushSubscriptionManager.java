package com.yandex.passport.internal.push;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.flags.FlagRepository;

/**
 * The push subscription time dispatcher: when the accounts' push subscriptions are renewed, by the
 * clock and the flags that give the period.
 */
public class PushSubscriptionManager {
    public final Clock clock;
    public final FlagRepository flagRepository;

    public PushSubscriptionManager(Clock clock, FlagRepository flagRepository) {
        this.clock = clock;
        this.flagRepository = flagRepository;
    }
}
