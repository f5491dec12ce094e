package ai.assistant.presenter;

import assistant.ScopeHolder;

import app.lifecycle.Destroyable2;

import app.compose.VoidActionBinding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.Job;

import app.ai.picker.AiTab;
import app.ai.picker.GetAllAccountsContinuation;

import kotlin.Lazy;

import app.settings2.ValueFactory;

import app.suggest.SuggestMode;

import app.assistant.tab.InputTextHelper;
import app.assistant.tab.TabViewContract;

import app.ai2.AiFeatureTracker;

/**
 * Base of the assistant tab presenters. It holds at most one in-flight request job, plus a close
 * action that attach replaces.
 */
public abstract class BaseTabPresenter implements Destroyable2 {

  public final Lazy lazyState;

  public final ScopeHolder scope;

  public final AiFeatureTracker reporter;

  public boolean active;

  public Job job;

  public Function0 closeAction;

  public BaseTabPresenter(Lazy state, AiFeatureTracker reporter,
      ScopeHolder scope) {
    this.reporter = reporter;
    this.scope = scope;
    this.lazyState = state;
    // Default close action, which runs if close is clicked before attach supplies the real one.
    this.closeAction = new ValueFactory(17);
  }

  public static void trackEventWithOptionalLabel(BaseTabPresenter presenter, String eventName,
      String label, int flags) {
    // Bit 2 of flags drops the label; onRetryClicked passes 6, which has that bit set. The Boolean
    // argument is always null on this path.
    presenter.trackEvent(eventName, (flags & 2) != 0 ? null : label, null);
  }

  /** The feedback buttons' form of trackEventWithOptionalLabel (the same flags: bit 1 drops the label). */
  public static void trackEventWithOptionalLabel$default(BaseTabPresenter presenter, String eventName,
      String label, int flags) {
    trackEventWithOptionalLabel(presenter, eventName, label, flags);
  }

  public abstract Object runWithContinuation(String tag, kotlin.coroutines.Continuation<Object> continuation);

  public void sendCurrentText() {
    String text = getInputState().getCurrentText();
    // Empty input shows the empty state instead of sending a request.
    if (text.length() == 0) {
      showEmptyState();
    } else {
      startRequest(text);
    }
  }

  public abstract void trackEvent(String eventName, String label, Boolean value);

  public abstract void showEmptyState();

  public void reportOpened() {
    AiTab tabStyle = getTabStyle();
    Integer length = getInputState().getCurrentText().length();
    reporter.trackOpened(tabStyle, length);
  }

  public final void detach() {
    Job launchedJob = this.job;
    // Both detach and destroy cancel the running request, but only detach touches the view.
    if (launchedJob != null) {
      launchedJob.cancel(null);
    }
    getView().refresh();
  }

  public final void onCloseClicked() {
    trackEvent("close_button", getInputState().getCurrentText(),
        Boolean.FALSE);
    this.closeAction.invoke();
  }

  public abstract void renderState(GetAllAccountsContinuation state);

  public abstract AiTab getTabStyle();

  @Override
  public final void destroy() {
    Job launchedJob = this.job;
    if (launchedJob != null) {
      launchedJob.cancel(null);
    }
  }

  public abstract String getPresenterTag();

  public abstract void prepareRequest();

  public final void onRetryClicked() {
    trackEventWithOptionalLabel(this, "try_again_button", null, 6);
    sendCurrentText();
  }

  public abstract TabViewContract getView();

  /** The tab views' close button (the name they call it by). */
  public final void onClose() {
    onCloseClicked();
  }

  /** The tab views' retry row. */
  public final void onRetryClick() {
    onRetryClicked();
  }

  /** The action button of a tab (the pictures tab's request): asks again for the current text. */
  public void onActionButtonClick() {
    trackEvent("action_button", getInputState().getCurrentText(), null);
    sendCurrentText();
  }

  /** The first feedback button under an answer: a positive mark on the current text's answer. */
  public void onFeedbackPrimaryAction() {
    trackEvent("feedback_button", getInputState().getCurrentText(), Boolean.TRUE);
  }

  /** The second feedback button under an answer: a negative mark. */
  public void onFeedbackSecondaryAction() {
    trackEvent("feedback_button", getInputState().getCurrentText(), Boolean.FALSE);
  }

  /**
   * A tone picked in the tab's footer, by its index in CongratulationTone: the congratulate tab asks
   * again in that tone; the tabs without tones keep their answer.
   */
  public void onToneSelect(int toneIndex) {
  }

  /** A tap on one of the pictures tab's previews (index 0 to 3, in card order). */
  public void onPreviewClick(int index) {
    trackEvent("preview_click", String.valueOf(index), null);
  }

  public void attach(boolean active, SuggestMode suggestMode,
      VoidActionBinding closeAction) {
    this.closeAction = closeAction;
    this.active = active;
    this.reporter.currentSource = suggestMode;
    reportOpened();
    getView().setPresenter(this);
    getView().setViewState(getTabStyle());
  }

  public final void startRequest(String text) {
    // Only one request runs at a time: the previous job is cancelled before prepareRequest and the
    // new launch.
    Job launchedJob = this.job;
    if (launchedJob != null) {
      launchedJob.cancel(null);
    }
    prepareRequest();
    RequestContinuation requestContinuation =
        new RequestContinuation(this, text, null);
    this.job = CoroutineLauncher.launch(
        this.scope, null, requestContinuation, 3);
  }

  public final InputTextHelper getInputState() {
    return (InputTextHelper) this.lazyState.getValue();
  }
}
