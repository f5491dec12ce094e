// Stand-in: the sign-in SDK's ChallengeSession (one running challenge check), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.challenge;

public class ChallengeSession {
    public ChallengeSession() {
    }
}
