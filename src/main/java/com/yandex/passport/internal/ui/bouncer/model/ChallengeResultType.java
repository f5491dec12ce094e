/*
 * Marker for challenge results; it declares no members.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public interface ChallengeResultType {}
