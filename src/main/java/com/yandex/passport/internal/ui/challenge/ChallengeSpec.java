package com.yandex.passport.internal.ui.challenge;

import coroutines2.CoroutineLauncher;

public final class ChallengeSpec {
    public final int kind;
    public final ChallengeChoice dispatcher;
    public final kotlinx.coroutines.CompletableJob job;
    public final String secondary;
    public final String primary;
    /** Its close event's listeners (the delete-account page registers a no-op one). */
    public final ChallengeCloseEvent onClose = new ChallengeCloseEvent();

    /**
     * The first argument becomes secondary and the second primary. Each spec gets its own answer
     * and job.
     */
    public ChallengeSpec(String str, String str2, int i) {
        this.kind = i;
        this.dispatcher = new ChallengeChoice();
        this.job = CoroutineLauncher.newJob();
        this.secondary = str;
        this.primary = str2;
    }

    /**
     * Both branches return the same field, so kind never changes the result. The same holds for
     * getSecondary.
     */
    public final String getPrimary() {
        switch (kind) {
            case 0:
                return this.primary;
            default:
                return this.primary;
        }
    }

    public final String getSecondary() {
        switch (kind) {
            case 0:
                return this.secondary;
            default:
                return this.secondary;
        }
    }
}
