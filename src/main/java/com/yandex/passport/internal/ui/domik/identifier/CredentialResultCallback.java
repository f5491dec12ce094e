/*
 * Reacts to results sent to the identifier fragment, and the mode chosen at construction decides
 * how to read each result. Mode 0 either starts a credential manager request in the fragment's
 * lifecycle scope or, when that manager is skipped, hands on an empty request result. Any other
 * mode takes a Pair of a credential result and a track, stores them on the fragment, and then
 * branches by account environment.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwnerKt;

import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.CredentialManagerDomikResult;
import com.yandex.passport.internal.ui.util.ResultCallback;

import coroutines2.CoroutineLauncher;

public final class CredentialResultCallback implements ResultCallback {

  /**
   * 0 selects the credential-request branch, and every other value selects the Pair branch,
   * including negative values.
   */
  public final int mode;
  public final IdentifierFragment viewModel;

  public CredentialResultCallback(IdentifierFragment viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public final void onResult(Object result) {
    IdentifierFragment fragment = viewModel;
    switch (mode) {
      case 0:
        Boolean isInBackgroundTriggered = (Boolean) result;
        if (!fragment.skipCredentialManager) {
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new CredentialManagerRequestCoroutine(fragment).invoke((kotlin.coroutines.Continuation) continuation), 3);
          return;
        } else {
          // When the manager is skipped, a result built from three nulls and false is passed on
          // instead of running the request.
          fragment.commonViewModel.credentialManagerRequestResult.h(new CredentialManagerRequestResult(null, null, null, false));
          return;
        }
      default:
        Pair pair = (Pair) result;
        CredentialManagerDomikResult data = (CredentialManagerDomikResult) pair.first;
        BaseTrack baseTrack = (BaseTrack) pair.second;
        // A null second element keeps the fragment's current track unchanged.
        if (baseTrack != null) {
          fragment.track = baseTrack;
        }
        // The result is written to the fragment's arguments under "credential_manager_result" as
        // well as to the field.
        fragment.g0().putParcelable("credential_manager_result", data);
        fragment.credentialManagerResult = data;
        // Team-environment accounts go straight to the common view model, while the others first
        // have their account name and extra info processed by a coroutine.
        if (data.getWrappedResult().getMasterAccount().getUid().environment.isTeam()) {
          fragment.commonViewModel.credentialManagerResult.h(fragment.credentialManagerResult);
        } else {
          CredentialPair credentials = new CredentialPair(data.getWrappedResult().getMasterAccount().getAccountName(), data.getExtraInfo(), false);
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new ProcessCredentialResultCoroutine(fragment, credentials, null), 3);
        }
    }
  }
}
