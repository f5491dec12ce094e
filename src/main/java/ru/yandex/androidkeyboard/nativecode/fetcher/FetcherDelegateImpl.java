/*
 * Turns HTTP outcomes into serialized TFetcherResponse messages and hands them, tagged with a
 * request id, to the native fetcher callback. onResponse and processErrorResponse build a message
 * and route it through processResponse, which reparses the bytes, wraps them in
 * TFetcherResponseWithId and calls Native.Fetcher.callback. onFailure only returns its bytes to
 * the caller. Successful responses with a body are also stored in a per-instance Cache, read by
 * getResponseFromCache, for 12 hours.
 */
package ru.yandex.androidkeyboard.nativecode.fetcher;

import f.d.b.ByteStrings;

import g.n.c.Checks;
import g.n.c.DefaultMarker;

import java.util.concurrent.TimeUnit;

import k.b.b.e.Logger;

import ru.yandex.androidkeyboard.c0.k0.FetcherDelegate;
import ru.yandex.androidkeyboard.c0.k0.FetcherParams;
import ru.yandex.androidkeyboard.nativecode.Native;
import ru.yandex.androidkeyboard.nativecode.Protos.TFetcherResponse;
import ru.yandex.androidkeyboard.nativecode.Protos.TFetcherResponseWithId;

public final class FetcherDelegateImpl implements FetcherDelegate {

    private static final String TAG = "FetcherDelegate";
    public static final Companion Companion = new Companion(null);
    /**
     * 12 hours is 43,200,000 ms, the same for every instance; only the entry count comes from
     * FetcherParams.
     */
    private static final long DEFAULT_CACHE_LIVING_TIME = TimeUnit.HOURS.toMillis(12);

    /**
     * Stored responses carry isCached set and an execution time of zero, so a hit does not report
     * the timing of the original fetch.
     */
    private final Cache<ByteStrings, TFetcherResponse> cache;

    public FetcherDelegateImpl(FetcherParams params) {
        Checks.checkNotNullParameter(params, "params");
        cache = new Cache<>(params.getCacheSize(), DEFAULT_CACHE_LIVING_TIME);
    }

    /**
     * Falls back to a fixed placeholder when the throwable has no message, so callers always get a
     * non-null string.
     */
    private String getExceptionMessage(Throwable e) {
        String additionalInfo = e.getMessage();
        if (additionalInfo == null) {
            additionalInfo = "<no error message>";
        }
        return additionalInfo;
    }

    @Override
    public byte[] getResponseFromCache(byte[] requestBody) {
        Checks.checkNotNullParameter(requestBody, "requestBody");
        TFetcherResponse response = cache.get(ByteStrings.copyFrom(requestBody));
        return response != null ? response.toByteArray() : null;
    }

    @Override
    public byte[] onFailure(long executionTime, Exception e) {
        Checks.checkNotNullParameter(e, "e");
        byte[] responseBytes = TFetcherResponse.newBuilder()
                .setIsError(true)
                .setErrorMsg(getExceptionMessage(e))
                .setExecutionTime(executionTime)
                .build()
                .toByteArray();
        Checks.checkNotNullExpressionValue(responseBytes, "TFetcherResponse.newBuil\u2026           .toByteArray()");
        return responseBytes;
    }

    @Override
    public boolean onResponse(final long id,
                              final long diffMs,
                              final int httpCode,
                              boolean successful,
                              final byte[] body,
                              String errorMsg) {
        // The HTTP code and elapsed time are recorded for every outcome, failures included.
        final TFetcherResponse.Builder builder = TFetcherResponse.newBuilder()
                .setHttpCode(httpCode)
                .setExecutionTime(diffMs);

        // A body is attached only on success, so a failed response's body is dropped.
        if (successful && body != null) {
            builder.setData(ByteStrings.copyFrom(body));
        }
        builder.setIsError(!successful);
        // The error text is kept only for failures; a message passed with a successful response is
        // ignored.
        if (!successful && errorMsg != null) {
            builder.setErrorMsg(errorMsg);
        }
        byte[] responseBytes = builder.build().toByteArray();
        Checks.checkNotNullExpressionValue(responseBytes, "builder.build().toByteArray()");
        // Forwarded before the cached copy is made, so the native side sees the real execution
        // time.
        processResponse(id, responseBytes);
        if (successful && body != null) {
            // Reuses the builder that was already serialized: only the execution time and the
            // cached flag differ from what was sent.
            final TFetcherResponse cacheResponse = builder
                    .setExecutionTime(0)
                    .setIsCached(true)
                    .build();
            cache.put(ByteStrings.copyFrom(body), cacheResponse);
        }
        // Returns the success flag unchanged, even when body was null and nothing was cached.
        return successful;
    }

    @Override
    public void processErrorResponse(long id, String errorMsg) {
        Checks.checkNotNullParameter(errorMsg, "errorMsg");
        // An error-only response: no HTTP code, data or execution time is set.
        TFetcherResponse res = TFetcherResponse
                .newBuilder()
                .setIsError(true)
                .setErrorMsg(errorMsg)
                .build();
        byte[] responseBytes = res.toByteArray();
        Checks.checkNotNullExpressionValue(responseBytes, "res.toByteArray()");
        processResponse(id, responseBytes);
    }

    @Override
    public void processResponse(long id, byte[] response) {
        Checks.checkNotNullParameter(response, "response");
        TFetcherResponse depth;
        // Any parse failure is rethrown as is through sneakyThrow, because processResponse
        // declares no checked exceptions.
        try {
            depth = TFetcherResponse.parseFrom(response);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        TFetcherResponseWithId request = TFetcherResponseWithId.newBuilder()
                .setId(id)
                .setResponse(depth)
                .build();
        Checks.checkNotNullExpressionValue(request, "TFetcherResponseWithId.n\u2026se))\n            .build()");
        try {
            // Failures inside the native callback are only logged, so they never reach the caller
            // of processResponse.
            Native.Fetcher.callback(request);
        } catch (Throwable e) {
            String additionalInfo = getExceptionMessage(e);
            Logger.log("FetcherDelegate", additionalInfo);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so thrown propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Has no members besides its constructors; the public constructor ignores its DefaultMarker
     * argument.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultMarker marker) {
            this();
        }
    }
}
