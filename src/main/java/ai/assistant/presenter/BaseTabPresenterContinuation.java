/*
 * Holds the paused state of AiAssistantTabPresenter.runWithContinuation, so the call can resume
 * where it stopped. Each resume stores the delivered value and calls that method again with this
 * object.
 */
package ai.assistant.presenter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BaseTabPresenterContinuation extends ContinuationImpl {

  public AiAssistantTabPresenter savedPresenter;
  public String tag;
  public Object result;
  public int label;
  public final AiAssistantTabPresenter presenter;

  public BaseTabPresenterContinuation(AiAssistantTabPresenter tabPresenter, ContinuationImpl continuation) {
    super(continuation);
    this.presenter = tabPresenter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the continuation as being resumed.
    this.label |= Integer.MIN_VALUE;
    // Passes this object back in with a null tag, after the sign bit has been set in label.
    return this.presenter.runWithContinuation(null, this);
  }
}
