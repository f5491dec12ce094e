/*
 * Holds the routers, analytics and relogin use cases for the relogin step. The constructor also
 * starts a coroutine that consumes the request use case's result flow. That coroutine runs in the
 * view model's own scope, so it ends when the view model is cleared.
 */
package com.yandex.passport.internal.ui.domik.relogin;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.ui.domik.DomikFlowRouter;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.usecase.ui.ReloginRequestUseCase;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;

import coroutines2.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReloginViewModel extends BaseDomikViewModel {

  public final DomikRouter domikRouter;
  public final DomikFlowRouter flowRouter;
  public final WebAmReporter analytics;
  public final ReloginUseCase useCase;
  public final ReloginRequestUseCase requestUseCase;

  public ReloginViewModel(DomikRouter domikRouter, DomikFlowRouter flowRouter, WebAmReporter analytics,
                          ReloginUseCase useCase, ReloginRequestUseCase requestUseCase) {
    this.domikRouter = domikRouter;
    this.flowRouter = flowRouter;
    this.analytics = analytics;
    this.useCase = useCase;
    this.requestUseCase = requestUseCase;

    // Read only after every field is assigned, so the coroutine started next can use a fully
    // set-up view model.
    MutableStateFlow resultFlow = requestUseCase.resultFlow;
    // Both the flow and this view model are given to the coroutine, which lets it act on each
    // result through the routers and use cases set above.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ReloginRequestCoroutine(resultFlow, null, this), 3);
  }

}
