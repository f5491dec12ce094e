package com.yandex.passport.internal.ui.challenge;

import java.util.ArrayList;

/**
 * A challenge spec's close event: the listeners ((Boolean) -> Unit, told whether the challenge was
 * passed) that the spec's makers register, each at most once.
 */
public final class ChallengeCloseEvent {
    public final ArrayList listeners = new ArrayList();
}
