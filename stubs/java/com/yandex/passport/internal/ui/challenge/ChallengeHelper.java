// Stand-in: the sign-in SDK's ChallengeHelper (runs an account challenge and reports its end), not in the tree; its reporter reports nothing.
package com.yandex.passport.internal.ui.challenge;

public class ChallengeHelper {
    public final Reporter reporter = new Reporter();

    public ChallengeHelper() {
    }

    /** The challenge's reporter: nothing is reported here. */
    public static class Reporter {
        public void report(Object event, Object... params) {
        }
    }
}
