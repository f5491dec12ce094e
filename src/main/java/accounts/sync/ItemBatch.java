/*
 * Tracks a batch of items as a count of finished ones. Once that count reaches the number of
 * items, at most one of completionAction or failureCallback has fired, and every later call is
 * ignored. Progress is turned into a percentage for a LanguagesViewModel.
 */
package accounts.sync;

import androidx.recyclerview.widget.T_2;

import androidx.core.util.Consumer;
import app.language.LanguagesViewModel;
import app.ui2.MultiListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class ItemBatch {
  public final Consumer failureCallback;
  public final Runnable completionAction;
  public final ArrayList items;
  public int completedCount;
  public final MultiListener progressReporter;
  public final int totalCount;

  public ItemBatch(
      ArrayList items,
      int totalCount,
      Consumer failureCallback,
      Runnable completionAction,
      MultiListener progressReporter) {
    this.items = items;
    this.totalCount = totalCount;
    this.failureCallback = failureCallback;
    this.completionAction = completionAction;
    this.progressReporter = progressReporter;
  }

  public final List<Integer> getItems() {
    return items;
  }

  public final int getTotalCount() {
    return totalCount;
  }

  public final void markItemDone() {
    if (isFinished()) {
      return;
    }
    completedCount += 1;
    if (isFinished()) {
      completionAction.run();
    }
  }

  public final void fail(Throwable error) {
    if (isFinished()) {
      return;
    }
    // Setting the count straight to items.size() ends the batch, so later markItemDone calls can
    // no longer run completionAction.
    completedCount = items.size();
    failureCallback.accept(error);
  }

  public final void reportProgress(int progress) {
    if (isFinished()) {
      return;
    }
    MultiListener listener = progressReporter;
    if (listener != null) {
      // Each finished item counts 100, plus the current item's progress. With 1 item done,
      // progress 50 and 4 items, this gives (100+50)/4 = 37. An empty item list never reaches this
      // line, because isFinished is already true.
      int percentage = (completedCount * 100 + progress) / items.size();
      LanguagesViewModel viewModel = (LanguagesViewModel) ((T_2) listener.target).b;
      MutableStateFlow loading = viewModel.loading;
      loading.setValue(Boolean.TRUE);
      MutableStateFlow progressState = viewModel.progress;
      progressState.setValue(percentage);
    }
  }

  public final boolean isFinished() {
    return completedCount >= items.size();
  }
}
