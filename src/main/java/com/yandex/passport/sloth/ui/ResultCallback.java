/*
 * Casts each object it receives to ActivityOutcome and hands it to the stored continuation's e,
 * but only while that continuation's x() returns true; otherwise the outcome is dropped.
 */
package com.yandex.passport.sloth.ui;

import results.ActivityOutcome;

public final class ResultCallback implements f.a_2
{
    public final ga.l_2 continuation;

    public ResultCallback(final ga.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(final Object o) {
        final ActivityOutcome outcome = (ActivityOutcome)o;
        final ga.l_2 continuation = this.continuation;
        if (continuation.x()) {
            continuation.e(outcome);
        }
    }
}
