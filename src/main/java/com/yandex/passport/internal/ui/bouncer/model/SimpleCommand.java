package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Four field-less singletons, distinguishable only by reference.
 */
public final class SimpleCommand implements BouncerCommand {
  public static final SimpleCommand first = new SimpleCommand();
  public static final SimpleCommand second = new SimpleCommand();
  public static final SimpleCommand third = new SimpleCommand();
  public static final SimpleCommand fourth = new SimpleCommand();
}
