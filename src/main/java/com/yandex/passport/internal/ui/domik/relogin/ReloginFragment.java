/*
 * Shows the relogin screen. It inflates the layout chosen by the design provider, tints the
 * progress bar, and starts the relogin work as soon as the view is created. That work is a
 * coroutine in the view model's scope that runs on the IO dispatcher and receives the current
 * AuthTrack. On any error the loading state is cleared, an error event is reported, and the Domik
 * router takes over.
 */
package com.yandex.passport.internal.ui.domik.relogin;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.PassportResources;
import com.yandex.passport.internal.analytics.AuthFlowEvent;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.legacy.LegacyViewUtils;

import kotlinx.coroutines.Dispatchers;
import coroutines2.CoroutineLauncher;

public class ReloginFragment extends BaseDomikFragment<ReloginViewModel, AuthTrack> {

  public static final int DEFAULT_TYPE = 0;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout id comes from the active design provider. attachToRoot is false because the
    // fragment framework attaches the returned view itself.
    View view = inflater.inflate(getDomikComponent().getDomikDesignProvider().reloginLayout, container, false);
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ProgressBar progressBar = view.findViewById(PassportResources.id.progress);
    LegacyViewUtils.setProgressBarColor(h0(), progressBar, PassportResources.color.passport_progress_bar);

    ReloginViewModel viewModel = (ReloginViewModel) this.viewModel;
    AuthTrack properties = (AuthTrack) track;
    BaseBundle isAccountChangingAllowed = f;
    isAccountChangingAllowed.getClass();
    // the flag is read here, but its value is not used
    isAccountChangingAllowed.getBoolean("is_account_changing_allowed", false);
    i2.a_2 scope = ViewModelKt.getViewModelScope(viewModel);
    na.d_2 dispatcher = Dispatchers.getDefault();
    // Uses the view model's scope rather than the fragment's lifecycle scope, so the relogin
    // request is tied to the view model's lifetime and not to this view.
    CoroutineLauncher.launch(scope, Dispatchers.getIO(), new ReloginCoroutine(viewModel, properties, null), 2);
  }

  @Override
  public final BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
    return getDomikComponent().newReloginViewModel();
  }

  @Override
  public final void onError(EventError error) {
    ReloginViewModel viewModel = (ReloginViewModel) this.viewModel;
    AuthTrack track = (AuthTrack) this.track;
    // Runs in a fixed order: first loading is turned off, then the error event is reported, and
    // last the router handles the error.
    viewModel.loadingState.h(Boolean.FALSE);
    viewModel.analytics.reportEvent(AuthFlowEvent.error);
    viewModel.domikRouter.handleError();
  }

  @Override
  public final int getStepNumber() {
    // Fixed step number 14 that this screen reports.
    return 14;
  }

  @Override
  public final boolean handleActionError(String action) {
    // Returns true for every action name, so every action error counts as handled here.
    return true;
  }
}
