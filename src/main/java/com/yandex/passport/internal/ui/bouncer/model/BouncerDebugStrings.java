/*
 * Builds readable debug texts for a bouncer state, its parameters, its login properties and its UI
 * state, and exposes two shared providers. describeBouncerState calls describeBouncerParameters,
 * describeLoginProperties and describeUiState for its parts. describeUiState calls
 * describeLoginProperties for fallback and roundabout screens. Every method is static, keeps no
 * state and only reads getters of the objects given.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.sloth.data.SlothParams;


public abstract class BouncerDebugStrings {

  /**
   * Provider with index 0: each get() builds a new BouncerRouter (see IndexedSupplier).
   */
  public static final IndexedSupplier stateSupplier = new IndexedSupplier(0);

  /**
   * Provider with index 1: each get() builds a new LoadingStateFactory.
   */
  public static final IndexedSupplier loadingSupplier = new IndexedSupplier(1);

  /**
   * Prints a fixed subset of the properties and ends with "..." to show that the rest is left out;
   * p must be non-null, since its getters are called at once.
   */
  public static final String describeLoginProperties(final LoginProperties p) {
    return
        "LoginProperties(" +
            "filter=" + p.getFilter() + "," +
            "isAdditionOnlyRequired=" + p.isAdditionOnlyRequired() + ", " +
            "isRegistrationOnlyRequired=" + p.isRegistrationOnlyRequired() + ", " +
            "source=" + p.getSource() + "," +
            "webAmProperties=" + p.getWebAmProperties() + ", " +
            "setAsCurrent=" + p.getSetAsCurrent() + ", " +
            "..." +
            ")";
  }

  /**
   * Reports the two account lists only by their sizes, so two accounts and no child accounts give
   * accounts.size=2,childInfoAccount.size=0; p must be non-null.
   */
  public static final String describeBouncerParameters(final BouncerParameters p) {
    return
        "BouncerParameters(" +
            "loginProperties=LoginProperties, " +
            "accounts.size=" + p.getAccounts().size() + "," +
            "childInfoAccount.size=" + p.getChildInfoAccount().size() + "," +
            "isRelogin=" + p.isRelogin() + ", " +
            "isAccountChangeAllowed=true" +
            ")";
  }

  public static final String describeBouncerState(final BouncerState s) {
    // Parameters and login properties may be null in a state, so each is described only when
    // present and is otherwise printed as null.
    final String bouncerParameters = s.getBouncerParameters() == null ? null : describeBouncerParameters(s.getBouncerParameters());

    final String loginProperties = s.getLoginProperties() == null ? null : describeLoginProperties(s.getLoginProperties());

    return
        "BouncerState(" +
            "uiState=" + describeUiState(s.getUiState()) + ", " +
            "loginProperties=" + loginProperties + "," +
            "bouncerParameters=" + bouncerParameters + ", " +
            "challengeState=" + EnumLabels.authCheckStatus(s.getChallengeState()) +
            ")";
  }

  /**
   * Picks the text by runtime type, checked in the order below; any other type, null included,
   * yields "BouncerUiState.null". For example, a RoundaboutUiState with three accounts yields
   * "BouncerUiState.Roundabout(loginProperties=LoginProperties(...),accounts.size=3)".
   */
  public static final String describeUiState(final BouncerUiState uiState) {
    final String childs;

    if (uiState instanceof ErrorUiState) {
      childs = "Error";
    } else if (uiState instanceof FallbackUiState) {
      final FallbackUiState s = (FallbackUiState) uiState;
      childs = "Fallback(" +
          "properties=" + describeLoginProperties(s.getLoginProperties()) + "," +
          "canGoBack=" + s.getCanGoBack() + "," +
          "isAccountChangeAllowed=" + s.isAccountChangeAllowed() + ", " +
          "isRelogin=" + s.isRelogin() + ")";
    } else if (uiState instanceof RoundaboutUiState) {
      final RoundaboutUiState s = (RoundaboutUiState) uiState;
      childs = "Roundabout(" +
          "loginProperties=" + describeLoginProperties(s.getLoginProperties()) + "," +
          "accounts.size=" + s.getAccounts().size() +
          ")";
    } else if (uiState instanceof SlothUiState) {
      final SlothParams params = ((SlothUiState) uiState).getParams();
      // Shows only the class name of the variant and the environment, not the fields of the
      // variant.
      final String paramsDescribed = "SlothParams(" +
          "variant=" + params.getVariant().getClass().getName() + ", " +
          "environment=" + params.getEnvironment() + ")";
      childs = "Sloth(params=" + paramsDescribed + ")";
    } else {
      childs = "null";
    }

    return "BouncerUiState." + childs;
  }

}
