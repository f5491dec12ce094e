/*
 * Signals that a challenge is required, putting the challenge type's name into the message.
 */
package com.yandex.passport.api.exception;

public final class ChallengeRequiredException extends PassportException {
    public ChallengeRequiredException(int challengeType) {
        super("Challenge required. Challenge type: ".concat(challengeTypeName(challengeType)));
    }

    /**
     * Maps 1 to DEFAULT and 2 to NUMBER; any other value throws NullPointerException, so the
     * constructor fails as well.
     */
    private static String challengeTypeName(int challengeType) {
        String name;
        if (challengeType != 1) {
            if (challengeType == 2) {
                name = "NUMBER";
            } else {
                throw new NullPointerException();
            }
        } else {
            name = "DEFAULT";
        }
        return name;
    }
}
