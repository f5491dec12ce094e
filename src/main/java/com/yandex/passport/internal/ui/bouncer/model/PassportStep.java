package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Three field-less singletons; equals is not overridden, so they differ only by reference.
 */
public final class PassportStep implements BouncerResult {
  public static final PassportStep first = new PassportStep();
  public static final PassportStep second = new PassportStep();
  public static final PassportStep third = new PassportStep();

  /** The step a new bouncer starts from (its model's first state): the first one. */
  public static final PassportStep initial = first;
}
