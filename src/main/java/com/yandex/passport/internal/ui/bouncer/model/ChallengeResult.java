/*
 * Three shared values of ChallengeResultType; they have no fields and differ only by identity.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class ChallengeResult implements ChallengeResultType {
  public static final ChallengeResult variantOne = new ChallengeResult();
  public static final ChallengeResult variantTwo = new ChallengeResult();
  public static final ChallengeResult variantThree = new ChallengeResult();
}
