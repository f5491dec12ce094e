package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.api.PassportAccountListMode;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.LoginProperties;

public final class LoadingStateFactory {

  /**
   * bouncerState must not be null. The background is shown only for FULLSCREEN account list mode;
   * a null loginProperties, visualProperties or accountListProperties gives false.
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

}
