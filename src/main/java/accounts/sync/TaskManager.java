package accounts.sync;

import app.compose.DispatchAdapter;
import app.dictionary2.ComponentDescriptor;
import app.dictionary2.DictionaryUpdater;
import app.dispatch2.FunctionDispatcher;
import app.suggest.TypefaceCreator;

import java.util.ArrayList;
import java.util.Iterator;


/**
 * Owns the running batches keyed by tag. The listener is registered with host on construction and
 * removed again in destroy.
 */
public final class TaskManager implements app.lifecycle.Lifecycle, app.lifecycle.Destroyable2 {
  public final ProgressListener listener;
  public final DictionaryUpdater host;
  public final u.f_2 tasks;

  public TaskManager(DictionaryUpdater host) {
    this.host = host;
    this.tasks = new u.f_2(0);
    // Dispatch is by method name and descriptor string, so these strings must match the handler
    // methods exactly.
    this.listener =
        new ProgressListener(
            new DispatchAdapter(
                2,
                this,
                TaskManager.class,
                "handleError",
                "handleError(Ljava/lang/String;Ljava/lang/Throwable;)V",
                0,
                6),
            new FunctionDispatcher(
                2,
                this,
                TaskManager.class,
                "handleProgress",
                "handleProgress(Ljava/lang/String;I)V",
                0,
                6),
            new FunctionDispatcher(
                2,
                this,
                TaskManager.class,
                "handleComplete",
                "handleComplete(Ljava/lang/String;I)V",
                0,
                7));

    ((TypefaceCreator) host).addUnique(listener);
  }

  /** Lifecycle's cancel: when the owner's session ends, every running batch is cancelled. */
  @Override
  public final void cancelLoads() {
    cancelAll();
  }

  public final void cancelAll() {
    // Iterates over a copy of the keys because cancelTask removes entries from tasks while the
    // loop runs.
    for (Object tag : new ArrayList<>(tasks.keySet())) {
      cancelTask((String) tag);
    }
  }

  @Override
  public final void destroy() {
    // Batches are cancelled before the listener is unregistered.
    cancelAll();
    ((TypefaceCreator) host).removeItem(listener);
  }

  public final ItemBatch cancelTask(String tag) {
    // Removal comes first, so a second cancel for the same tag returns null and cancels nothing.
    ItemBatch batch = (ItemBatch) tasks.remove(tag);
    if (batch == null) {
      return null;
    }

    Iterator it = batch.getItems().iterator();
    while (it.hasNext()) {
      int typeIndex = ((Number) it.next()).intValue();

      DictionaryUpdater updater = host;
      ComponentDescriptor component = updater.findFileEntry(typeIndex, tag);
      // Items with no file entry for this tag are skipped.
      if (component == null) {
        continue;
      }

      updater.cancelFile(component.source);
    }
    return batch;
  }

  /** The listener's progress of a tag's download (percent of the current item): the tag's batch reports it. */
  public final void handleProgress(String tag, int progress) {
    ItemBatch batch = (ItemBatch) tasks.get(tag);
    if (batch != null) {
      batch.reportProgress(progress);
    }
  }

  /**
   * The listener's end of one item of a tag (code 1: a file went in, 8: a file was removed): it counts for the tag's
   * batch of that code (install batches are made with 1, removal batches with 8).
   */
  public final void handleComplete(String tag, int code) {
    handleItemComplete(code, tag);
  }

  /** A tag's download or install failed: its batch ends (the rest of its files are cancelled) and reports the error. */
  public final void handleError(String tag, Throwable error) {
    ItemBatch batch = cancelTask(tag);
    if (batch != null) {
      batch.fail(error);
    }
  }

  public final void handleItemComplete(int totalCount, String key) {
    u.f_2 tasks = this.tasks;
    ItemBatch batch = (ItemBatch) tasks.get(key);
    if (batch == null) return;
    // An event whose totalCount differs from this batch's is not counted.
    if (batch.getTotalCount() != totalCount) return;
    batch.markItemDone();
    // Finished batches are dropped, so later events for this key are ignored.
    if (batch.isFinished()) {
      tasks.remove(key);
    }
  }

}
