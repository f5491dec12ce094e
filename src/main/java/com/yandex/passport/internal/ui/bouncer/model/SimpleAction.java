/*
 * Two actions with no payload, told apart only by instance identity.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class SimpleAction implements BouncerAction {
  public static final SimpleAction first = new SimpleAction();
  public static final SimpleAction second = new SimpleAction();
}
