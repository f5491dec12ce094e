/*
 * Callable with two jobs picked by kind. Kind 0 forwards an extracted-text request to the wrapped
 * connection's getExtractedText, and any other kind fetches online suggestions. For suggestions it
 * numbers the request, reports a start event and calls the remote API. It then reports one
 * finished event with a response stat on success and on each caught exception, before returning or
 * throwing.
 */
package app.ime;

import android.view.inputmethod.ExtractedTextRequest;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.composite.OnlineSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.online.OnlineRemoteApi;
import com.yandex.suggest.network.RequestFinishedStatEvent;
import com.yandex.suggest.network.RequestStatEvent;
import com.yandex.suggest.network.RequestStatManagerImpl;

import java.util.concurrent.Callable;

public final class IpcCallable implements Callable {
  public final int kind;
  public final Object target;

  /**
   * Holds the flags for getExtractedText under kind 0, or the first argument to fetchSuggests
   * otherwise.
   */
  public final int intArgument;
  public final Object argument;

  /**
   * Parameter order differs from field order: the int comes first and the kind last, as in new
   * IpcCallable(flags, connection, request, 0).
   */
  public IpcCallable(int i, Object obj, Object obj2, int i2) {
    this.kind = i2;
    this.target = obj;

    this.argument = obj2;
    this.intArgument = i;
  }

  @Override
  public final Object call() throws SuggestsSourceException, InterruptedException {
    switch (this.kind) {
      case 0:
        return IpcInputConnection.callExtractedText((IpcInputConnection) this.target, (ExtractedTextRequest) this.argument, this.intArgument);
      default:
        OnlineSuggestsSource onlineSuggestsSource = (OnlineSuggestsSource) this.target;
        String str = (String) this.argument;
        int i = this.intArgument;

        RequestStatManagerImpl requestStatManagerImpl = onlineSuggestsSource.a;
        // This counter value ties the started event to the finished event sent on every handled
        // exit below.
        int addAndGet = requestStatManagerImpl.requestCounter.incrementAndGet();
        requestStatManagerImpl.sendStatMessage(3, new RequestStatEvent(addAndGet), "requestStarted");
        try {
          OnlineRemoteApi.SuggestsResult result = onlineSuggestsSource.b.fetchSuggests(i, str);
          RequestStat requestStat = result.requestStat;
          requestStatManagerImpl.getClass();
          requestStatManagerImpl.sendStatMessage(4, new RequestFinishedStatEvent(addAndGet, requestStat), "requestFinished");
          return result.result;
        } catch (BadResponseCodeException e) {
          // A bad HTTP status is recorded with its own code, while interruption and any other
          // exception are recorded as 500.
          RequestStat requestStat2 = new RequestStat(e.code);
          requestStatManagerImpl.getClass();
          requestStatManagerImpl.sendStatMessage(4, new RequestFinishedStatEvent(addAndGet, requestStat2), "requestFinished");

          throw new SuggestsSourceException("ONLINE", "GET", e);
        } catch (InterruptedException e2) {
          RequestStat requestStat3 = new RequestStat(500);
          requestStatManagerImpl.getClass();
          requestStatManagerImpl.sendStatMessage(4, new RequestFinishedStatEvent(addAndGet, requestStat3), "requestFinished");
          // Interruption is rethrown unwrapped, so the caller still sees InterruptedException.
          throw e2;
        } catch (Exception e3) {
          RequestStat requestStat4 = new RequestStat(500);
          requestStatManagerImpl.getClass();
          requestStatManagerImpl.sendStatMessage(4, new RequestFinishedStatEvent(addAndGet, requestStat4), "requestFinished");
          throw new SuggestsSourceException("ONLINE", "GET", e3);
        }
    }
  }
}
