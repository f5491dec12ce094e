/*
 * Adds network fetching to BaseInformersRetriever: fetchResponse runs a Request through an
 * executor from the RequestExecutorFactory and turns every failure into null after logging it, so
 * callers fall back to cached data. A 204 response refreshes the cache's update time without
 * supplying new data. Subclasses may mark failures as recoverable, which also yields null but
 * skips the log entry.
 */
package ru.yandex.searchlib.informers;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestExecutorFactory;
import com.yandex.searchlib.network2.Response;

import java.io.IOException;
import java.io.InterruptedIOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.util.Log;

public abstract class BaseRequestInformersRetriever<R extends Response> extends BaseInformersRetriever<R> {
    private final RequestExecutorFactory executorFactory;
    private final String logTag;

    protected BaseRequestInformersRetriever(
            final InformerIdsProvider idsProvider,
            final JsonAdapterFactory<R> adapterFactory,
            final JsonCache jsonCache,
            final RequestExecutorFactory executorFactory,
            final TimeMachine timeMachine,
            final InformerCache.Factory<R> cacheFactory,
            final String logTag) {
        super(idsProvider, adapterFactory, jsonCache, timeMachine, cacheFactory);
        this.executorFactory = executorFactory;
        this.logTag = logTag;
    }

    protected final R fetchResponse(final Request<R> request) {
        try {
            return executeRequest(request);
        } catch (InterruptedException ie) {
            Log.error(logTag, "Interrupted", ie);
            Thread.currentThread().interrupt();
        } catch (InterruptedIOException ioError) {
            Log.error(logTag, "Interrupted", ioError);
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            Log.error(logTag, "No network: ", new Exception(e));
        } catch (BadResponseCodeException e) {
            Log.error(logTag, "Bad response code", e);
        } catch (IncorrectResponseException e) {
            Log.error(logTag, "Error while parsing response", e);
        } catch (Throwable t) { // unchecked exceptions catch-all
            Log.error(logTag, "Unrecognized parsing response", t);
        }
        return null;
    }

    private R executeRequest(final Request<R> request) throws Throwable {
        try {
            return executorFactory.<R>get().execute(request);
        } catch (BadResponseCodeException bade) {
            // For 204, existing cached data is kept and marked as updated now, so expiry counts
            // from this moment; the returned null then makes fetchAndStore serve that data.
            if (bade.code == 204) {
                Log.debug(logTag, "Got response code 204, update informer cache time");
                updateCacheTime();
                return null;
            }
            return handleFailure(bade, request);
        } catch (Throwable e) {
            return handleFailure(e, request);
        }
    }

    /**
     * A failure that is not recoverable is rethrown as is, so fetchResponse's catch clauses can
     * classify it.
     */
    private R handleFailure(final Throwable e, final Request<R> request) throws Throwable {
        if (isRecoverable(e, request)) {
            return null;
        }
        throw e;
    }

    /**
     * By default no failure is recoverable.
     */
    protected boolean isRecoverable(final Throwable e, final Request<R> request) {
        return false;
    }

    protected RequestExecutorFactory getExecutorFactory() {
        return executorFactory;
    }
}
