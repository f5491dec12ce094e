package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.sloth.data.SlothParams;

import text.TextHelper;

public abstract class BouncerDebugStrings {

  /**
   * Index 0 makes IndexedSupplier build a ParseClidsReference; index 1 makes it build a
   * LoadingStateFactory.
   */
  public static final IndexedSupplier stateSupplier = new IndexedSupplier(0);

  public static final IndexedSupplier loadingSupplier = new IndexedSupplier(1);

  /**
   * Lists only some fields and ends with an ellipsis; p must not be null.
   */
  public static final String describeLoginProperties(final LoginProperties p) {
    return
        "LoginProperties(" +
            "filter=" + p.filter + "," +
            "isAdditionOnlyRequired=" + p.isAdditionOnlyRequired + ", " +
            "isRegistrationOnlyRequired=" + p.isRegistrationOnlyRequired + ", " +
            "source=" + p.source + "," +
            "webAmProperties=" + p.webAmProperties + ", " +
            "setAsCurrent=" + p.setAsCurrent + ", " +
            "..." +
            ")";
  }

  /**
   * Prints list sizes, not contents. loginProperties and isAccountChangeAllowed are fixed text
   * here, not read from p.
   */
  public static final String describeBouncerParameters(final BouncerParameters p) {
    return
        "BouncerParameters(" +
            "loginProperties=LoginProperties, " +
            "accounts.size=" + p.accounts.size() + "," +
            "childInfoAccount.size=" + p.childInfoAccount.size() + "," +
            "isRelogin=" + p.isRelogin + ", " +
            "isAccountChangeAllowed=true" +
            ")";
  }

  public static final String describeBouncerState(final BouncerState s) {
    // A null parameters or properties object is printed as "null" by string concatenation.
    final String bouncerParameters = s.bouncerParameters == null ? null : describeBouncerParameters(s.bouncerParameters);

    final String loginProperties = s.loginProperties == null ? null : describeLoginProperties(s.loginProperties);

    return
        "BouncerState(" +
            "uiState=" + describeUiState(s.uiState) + ", " +
            "loginProperties=" + loginProperties + "," +
            "bouncerParameters=" + bouncerParameters + ", " +
            "challengeState=" + EnumLabels.authCheckStatus(s.challengeState) +
            ")";
  }

  /**
   * Only four subtypes are described; any other state, null included, is shown as "null". The text
   * goes through TextHelper.normalize and gets the BouncerUiState prefix.
   */
  public static final String describeUiState(final BouncerUiState uiState) {
    final String childs;

    if (uiState instanceof ErrorUiState) {
      childs = "Error";
    } else if (uiState instanceof FallbackUiState) {
      final FallbackUiState s = (FallbackUiState) uiState;
      childs = "Fallback(" +
          "properties=" + describeLoginProperties(s.loginProperties) + "," +
          "canGoBack=" + s.canGoBack + "," +
          "isAccountChangeAllowed=" + s.isAccountChangeAllowed + ", " +
          "isRelogin=" + s.isRelogin + ")";
    } else if (uiState instanceof RoundaboutUiState) {
      final RoundaboutUiState s = (RoundaboutUiState) uiState;
      childs = "Roundabout(" +
          "loginProperties=" + describeLoginProperties(s.loginProperties) + "," +
          "accounts.size=" + s.accounts.size() +
          ")";
    } else if (uiState instanceof SlothUiState) {
      // Only the variant's class name and the environment are printed.
      final SlothParams params = ((SlothUiState) uiState).params;
      final String paramsDescribed = "SlothParams(" +
          "variant=" + params.variant.getClass().getName() + ", " +
          "environment=" + params.environment;
      childs = "Sloth(params=" + paramsDescribed + ")";
    } else {
      childs = "null";
    }

    return "BouncerUiState." + TextHelper.normalize(childs);
  }

}
