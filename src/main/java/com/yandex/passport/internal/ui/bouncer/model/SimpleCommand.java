package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Four field-less singletons, distinguishable only by reference.
 */
public final class SimpleCommand implements BouncerCommand {
  public static final SimpleCommand first = new SimpleCommand();
  public static final SimpleCommand second = new SimpleCommand();
  public static final SimpleCommand third = new SimpleCommand();
  public static final SimpleCommand fourth = new SimpleCommand();

  /** The account list asks to add an account. */
  public static final SimpleCommand ADD_ACCOUNT = first;
  /** The screen is closed (a sloth result of kind 0). */
  public static final SimpleCommand CLOSE = second;
  /** The user cancels: the sheet is dismissed, or a sloth result of kind 1. */
  public static final SimpleCommand CANCEL = third;
}
