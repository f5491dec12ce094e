/*
 * Presenter for the rate prompt. It owns two lazily obtained views, a bar view from viewProvider
 * and a RateView from rateViewFactory, plus a SharedStateHolder built from itself, the repository,
 * a settings holder and the event reporter. showRateView shows the bar, gives it a
 * ClickDispatcher, launches RateShownTask and reports a "rate" event with action "show"; close
 * hides only the RateView; destroy clears the bar's listener and destroys the RateView.
 */
package rate;

import android.view.View;

import ui.controls.ClickDispatcher;

import component.BaseComponent;
import app.lifecycle.Dismissible;

import coroutines2.CoroutineLauncher;

import app.inject.SharedStateHolder;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import app.metrics.EventReporter;

import app.rate.RateRepository;
import ratedata.RateRepositoryImpl;
import ratedata.RateShownTask;

import ru.yandex.androidkeyboard.rate.RateView;

import app.ui.view2.InflatingStub;

import u.f_2;
import u.u_2;

import ru.yandex.mt.views.ViewUtils;

public final class RatePresenter extends BaseComponent implements Dismissible, RateContract, RateView2 {
   /**
    * Both views start null: view is set by showRateView and rateView by getRateView.
    */
   public RateView rateView;
   public View view;
   public final InflatingStub viewProvider;
   public final InflatingStub rateViewFactory;
   public final SharedStateHolder presenterHelper;

   public RatePresenter(
      InflatingStub viewProvider,
      InflatingStub rateViewProvider,
      RateRepository rateHolder,
      SharedStateHolder settingsHolder,
      EventReporter tracker
   ) {
      // The helper holds this presenter first; RateClickListener reads the presenter, environment,
      // repository and reporter back from its fields.
      this.presenterHelper = new SharedStateHolder(this, rateHolder, settingsHolder, tracker);
      this.viewProvider = viewProvider;
      this.rateViewFactory = rateViewProvider;
   }

   public final void detachRateView() {
      ViewUtils.hide(this.view);
   }

   /** The bar is taken off the keys (a panel opens in its place). */
   public final void hide() {
      detachRateView();
   }

   public final boolean isViewShown() {
      // Checks the bar view, while isRateViewShown checks the RateView; the two views are
      // independent.
      return ViewUtils.isVisible(this.view);
   }

   public final void showRateView() {
      if (this.view == null) {
         this.view = this.viewProvider.getView();
      }

      ViewUtils.show(this.view);
      if (this.view == null) {
         this.view = this.viewProvider.getView();
      }

      // A new listener is set on each show, replacing any earlier one.
      this.view.setOnClickListener(new ClickDispatcher(25, this));
      SharedStateHolder helper = this.presenterHelper;
      RateRepositoryImpl repository = (RateRepositoryImpl) (RateRepository) helper.delegate;
      CoroutineScope scope = repository.scope;
      RateShownTask task = new RateShownTask(repository, null);
      // RateShownTask runs on the repository's scope and dispatcher and is not awaited before the
      // event is reported.
      CoroutineLauncher.launch(scope, repository.dispatcher, task, 2);
      f_2 params = u_2.b(new Pair("action", "show"));
      ((EventReporter) helper.extra).reportEvent("rate", params);
   }

   public final boolean isRateViewShown() {
      return ViewUtils.isVisible(this.rateView);
   }

   @Override
   public final void close() {
      RateView rateView = this.rateView;
      // rateView stays null until getRateView runs, so close before that does nothing.
      if (rateView != null) {
         ViewUtils.hide(rateView);
      }
   }

   @Override
   public final void destroy() {
      View view = this.view;
      if (view != null) {
         // Clearing the listener drops the dispatcher's reference to this presenter.
         view.setOnClickListener(null);
      }

      RateView rateView = this.rateView;
      if (rateView != null) {
         rateView.destroy();
      }
   }

   public final RateView getRateView() {
      if (this.rateView == null) {
         this.rateView = (RateView) this.rateViewFactory.getView();
         // The presenter is attached once, when the view is first obtained; later calls return the
         // same view.
         this.rateView.setPresenter(this);
      }
      return this.rateView;
   }
}
