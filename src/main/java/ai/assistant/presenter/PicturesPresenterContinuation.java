/*
 * Holds the paused state of AiAssistantPicturesTabPresenter.runWithContinuation. Each resume
 * stores the delivered value in result and calls that method again with this object.
 */
package ai.assistant.presenter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PicturesPresenterContinuation extends ContinuationImpl {

  public AiAssistantPicturesTabPresenter savedPresenter;
  public Object result;
  public int label;
  public final AiAssistantPicturesTabPresenter presenter;

  public PicturesPresenterContinuation(AiAssistantPicturesTabPresenter picturesTabPresenter, ContinuationImpl continuation) {
    super(continuation);
    this.presenter = picturesTabPresenter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the continuation as being resumed.
    this.label |= Integer.MIN_VALUE;
    // Calls back in with a null tag, after the sign bit has been set in label.
    return this.presenter.runWithContinuation(null, this);
  }
}
