/*
 * Empty UI state, shared as one singleton instance.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class NoneUiState implements BouncerUiState {
  public static final NoneUiState instance = new NoneUiState();
}
