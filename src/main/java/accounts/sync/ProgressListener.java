/*
 * Passes DictionaryListener callbacks on to three handlers, each keyed by the event's tag. Finish
 * and message both go to completeHandler, with codes 1 and 8 so the receiver can tell them apart.
 * Error and warning both go unchanged to errorHandler, and status goes to progressHandler.
 */
package accounts.sync;

import app.compose.DispatchAdapter;
import app.dictionary2.DictionaryListener;
import app.dispatch2.FunctionDispatcher;

public final class ProgressListener extends DictionaryListener {
  public final DispatchAdapter errorHandler;
  public final FunctionDispatcher progressHandler;
  public final FunctionDispatcher completeHandler;

  public ProgressListener(
      DispatchAdapter errorHandler,
      FunctionDispatcher progressHandler,
      FunctionDispatcher completeHandler) {
    this.errorHandler = errorHandler;
    this.progressHandler = progressHandler;
    this.completeHandler = completeHandler;
  }

  @Override
  public final void onFinished(String tag, boolean flag) {
    completeHandler.invoke(tag, 1);
  }

  @Override
  public final void onError(String tag, Throwable error) {
    errorHandler.invoke(tag, error);
  }

  @Override
  public final void onStatus(int progress, String tag) {
    progressHandler.invoke(tag, progress);
  }

  @Override
  public final void onMessage(String tag) {
    completeHandler.invoke(tag, 8);
  }

  @Override
  public final void onWarning(String tag, Throwable error) {
    errorHandler.invoke(tag, error);
  }
}
