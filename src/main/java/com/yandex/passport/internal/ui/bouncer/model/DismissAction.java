/*
 * Dismiss action with no state, shared as one singleton instance.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class DismissAction implements BouncerAction {
  public static final DismissAction instance = new DismissAction();
}
