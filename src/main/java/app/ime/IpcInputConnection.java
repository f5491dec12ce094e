/*
 * Guards text reads on a wrapped editor connection. isIpcNeeded decides whether a call goes
 * straight to the wrapped connection. Otherwise a FutureTask built from IpcCallable or
 * TextRangeCallable reaches the private super-forwarding methods through the static call helpers.
 * runWithTimeout runs that task on a named handler thread, waits a bounded time and returns null
 * on timeout or failure. It reports timeouts at most once per ten seconds across all instances.
 */
package app.ime;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import condition.EditorInfoProvider;
import app.metrics.EventReporter;
import executor.HandlerExecutor;
import executor.HandlerExecutors;
import util.MapUtils;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

// Text queries to another app's editor made on the main thread run on a dedicated thread with a timeout.
public final class IpcInputConnection extends InputConnectionWrapper {
  /**
   * Uptime in milliseconds of the last timeout report, shared by every instance and updated under
   * the class lock.
   */
  public static final AtomicLong lastTimeoutReport = new AtomicLong(0L);

  public final EditorInfoProvider editorInfoSource;

  public final String packageName;

  public final EventReporter logger;

  public IpcInputConnection(Application application, EditorInfoProvider editorInfoSource, EventReporter eventReporter, InputConnection wrapped) {
    super(wrapped, false);
    this.editorInfoSource = editorInfoSource;
    // Own package name, compared with the editor's so calls into this same app skip the guarded
    // path.
    this.packageName = application.getPackageName();

    this.logger = eventReporter;
  }

  /**
   * Static bridges let the callables outside this class reach the private methods that call the
   * wrapped super implementation.
   */
  public static CharSequence callTextAfterCursor(IpcInputConnection connection, int i, int i2) {
    return connection.superTextAfterCursor(i, i2);
  }

  public static CharSequence callTextBeforeCursor(IpcInputConnection connection, int i, int i2) {
    return connection.superTextBeforeCursor(i, i2);
  }

  public static ExtractedText callExtractedText(IpcInputConnection connection, ExtractedTextRequest extractedTextRequest, int i) {
    return connection.superExtractedText(extractedTextRequest, i);
  }

  public final Object runWithTimeout(FutureTask futureTask, String str) {
    try {
      SystemClock.uptimeMillis();
      HandlerExecutor timedExecutor = HandlerExecutors.executorFor("InputConnectionTimedIPC");
      Handler handler = timedExecutor.handler;

      // Removing messages tagged TOKEN drops earlier tasks still queued, so a backlog left by past
      // timeouts does not delay this one.
      handler.removeCallbacksAndMessages("TOKEN");
      // Running inline on the executor's own thread avoids waiting on a task queued behind the
      // current one, which could only time out.
      if (Thread.currentThread().getId() == timedExecutor.threadId) {
        futureTask.run();
      } else {
        Message message = Message.obtain(handler, futureTask);
        message.obj = "TOKEN";
        handler.sendMessage(message);
      }
      // Waits at most 475 ms; after a timeout the task is cancelled below without interrupting it.
      Object obj = futureTask.get(475L, TimeUnit.MILLISECONDS);
      SystemClock.uptimeMillis();
      Locale locale = Locale.US;
      return obj;
    } catch (TimeoutException e) {
      // reported below
    } catch (CancellationException e2) {
      // reported below
    } catch (Exception e4) {
      // Other failures, such as an exception thrown inside the task, are reported and yield null
      // without a timeout report.
      this.logger.reportError("IPC", e4);
      return null;
    }
    futureTask.cancel(false);
    EditorInfo editorInfo = this.editorInfoSource.getEditorInfo();
    EventReporter eventReporter = this.logger;
    synchronized (IpcInputConnection.class) {
      long now = SystemClock.uptimeMillis();
      // Example: with the last report at 3000 ms, a timeout at 12000 ms is not reported, while one
      // at 13000 ms is reported and becomes the new mark.
      if (now - lastTimeoutReport.get() >= 10000) {
        lastTimeoutReport.set(now);
        eventReporter.reportEventMap("IPC", MapUtils.tripleMap("event", "TIMEOUT", "app", editorInfo != null ? editorInfo.packageName : "unk", "func", str));
      }
    }
    return null;
  }

  public final boolean isIpcNeeded() {
    EditorInfo editorInfo2 = this.editorInfoSource.getEditorInfo();
    // Calls into this app's own editor never take the guarded path; for other editors only
    // main-thread calls do.
    if (editorInfo2 != null && this.packageName.equals(editorInfo2.packageName)) {
      return false;
    }

    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  @Override
  public final ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int i) {
    if (!isIpcNeeded()) {
      return super.getExtractedText(extractedTextRequest, i);
    }
    return (ExtractedText) runWithTimeout(new FutureTask(new IpcCallable(i, this, extractedTextRequest, 0)), "getExtractedText");
  }

  @Override
  public final CharSequence getTextAfterCursor(int i, int i2) {
    if (!isIpcNeeded()) {
      return super.getTextAfterCursor(i, i2);
    }
    return (CharSequence) runWithTimeout(new FutureTask(new TextRangeCallable(this, i, i2, 0)), "getTextAfterCursor");
  }

  @Override
  public final CharSequence getTextBeforeCursor(int i, int i2) {
    if (!isIpcNeeded()) {
      return super.getTextBeforeCursor(i, i2);
    }
    return (CharSequence) runWithTimeout(new FutureTask(new TextRangeCallable(this, i, i2, 1)), "getTextBeforeCursor");
  }

  private CharSequence superTextAfterCursor(int i, int i2) {
    return super.getTextAfterCursor(i, i2);
  }

  private CharSequence superTextBeforeCursor(int i, int i2) {
    return super.getTextBeforeCursor(i, i2);
  }

  private ExtractedText superExtractedText(ExtractedTextRequest extractedTextRequest, int i) {
    return super.getExtractedText(extractedTextRequest, i);
  }
}
