/*
 * Builds loading states and reduces bouncer states. reduce reads one action, replaces the matching
 * part of the state and carries the challenge state over untouched. For an accounts-load event it
 * calls createLoadingState, which picks the loading screen from the new login properties.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.api.PassportAccountListMode;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.LoginProperties;

public final class LoadingStateFactory {

  /**
   * showBackground is true only when the login properties have visual properties whose account
   * list mode is FULLSCREEN; a null at any level gives false. For example, login properties
   * without visual properties give LoadingState(canCancel, false).
   */
  public static LoadingState createLoadingState(final BouncerState bouncerState, final boolean canCancel) {
    final LoginProperties loginProperties = bouncerState.getLoginProperties();

    final AccountListProperties accountListProperties = loginProperties == null ? null :
        loginProperties.getVisualProperties() == null ? null :
          loginProperties.getVisualProperties().getAccountListProperties();

    final boolean showBackground = accountListProperties == null ? false :
      accountListProperties.mode == PassportAccountListMode.FULLSCREEN;

    return new LoadingState(canCancel, showBackground);
  }


  /**
   * The bouncer's reducer (the model's first dependency): the state that follows [state] once
   * [action] has happened. Actions that carry a screen state show it, the loaded parameters and
   * login properties are kept, a result ends the flow, a stored phone number is kept; any other
   * action leaves the state as it is.
   */
  public BouncerState reduce(final BouncerState state, final Object action) {
    // Starts from the current parts. Each branch overwrites only what its action carries, and the
    // other parts reach the new state unchanged.
    BouncerUiState uiState = state.getUiState();
    BouncerResult result = state.getResult();
    LoginProperties loginProperties = state.getLoginProperties();
    BouncerParameters parameters = state.getBouncerParameters();
    String phoneNumber = state.getPhoneNumber();
    if (action instanceof LoadAccountsEvent) {
      loginProperties = ((LoadAccountsEvent) action).getLoginProperties();
      // Builds a temporary state that holds the new login properties, so the loading screen is
      // chosen from them and not from the old ones. canCancel is false, so this loading screen
      // cannot be cancelled.
      uiState = createLoadingState(new BouncerState(uiState, result, loginProperties, parameters, state.getChallengeState(), phoneNumber), false);
    } else if (action instanceof ParametersAction) {
      parameters = ((ParametersAction) action).parameters;
      // Login properties follow the loaded parameters, which keeps the two in step.
      loginProperties = parameters.getLoginProperties();
    } else if (action instanceof ChallengeRequired) {
      parameters = ((ChallengeRequired) action).getBouncerParameters();
    } else if (action instanceof ChallengeFinished) {
      parameters = ((ChallengeFinished) action).getBouncerParameters();
    } else if (action instanceof RoundaboutEvent) {
      uiState = ((RoundaboutEvent) action).getRoundabout();
    } else if (action instanceof FallbackEvent) {
      uiState = ((FallbackEvent) action).getFallback();
    } else if (action instanceof WaitConnection) {
      uiState = ((WaitConnection) action).getWaitConnection();
    } else if (action instanceof ErrorEvent) {
      final ErrorEvent error = (ErrorEvent) action;
      uiState = new ErrorUiState(error.getTag(), error.getDescription(), error.getThrowable());
    } else if (action instanceof OnResultEvent) {
      result = ((OnResultEvent) action).getBouncerResult();
    } else if (action instanceof ProcessUiEvent && ((ProcessUiEvent) action).getEvent() instanceof StorePhoneNumber) {
      phoneNumber = ((StorePhoneNumber) ((ProcessUiEvent) action).getEvent()).getNumber();
    } else {
      // Returns the same instance, not a copy, for any action not listed above.
      return state;
    }
    return new BouncerState(uiState, result, loginProperties, parameters, state.getChallengeState(), phoneNumber);
  }
}
