/*
 * Runs HTTP requests over HttpURLConnection and turns each 200 reply into a parsed Response.
 * execute() tags the thread for traffic stats, sets up the connection (timeouts, gzip, headers,
 * body), checks the status code, and then hands the connection to readResponse(). readResponse()
 * passes the body stream through a byte counter and then through the interceptor chains before the
 * request's parser reads it. executeAsync() runs the same path on a given Executor and reports the
 * result or error to a listener.
 */
package com.yandex.searchlib.network2;

import android.net.TrafficStats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class HttpRequestExecutor<R extends Response> implements RequestExecutor<R> {
    private static final String LOG_TAG = "[SL:HttpExecutor]";

    /**
     * Tag set on the calling thread with TrafficStats for the duration of each request.
     */
    public final int statsTag;
    public final int connectTimeout;
    public final int readTimeout;
    public final StreamCounter statsCollector;
    public final ArrayList<Interceptor> interceptors;
    public final ArrayList<Interceptor> networkInterceptors;
    public final Logger logger;

    public HttpRequestExecutor(int statsTag, int connectTimeout, int readTimeout,
                        ArrayList<Interceptor> networkInterceptors, Logger logger) {
        this.statsTag = statsTag;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        statsCollector = new StreamCounter();
        interceptors = new ArrayList<>(1);
        interceptors.add(DefaultInterceptor.INSTANCE);
        // The caller's list is copied, so later changes to it do not affect this executor. A null
        // list stays null and the network chain is skipped.
        this.networkInterceptors = networkInterceptors == null ? null : new ArrayList<>(networkInterceptors);
        this.logger = logger;
        if (logger.isLoggingEnabled()) {
            Log.info(LOG_TAG, String.format("HttpRequestExecutor is created. ConnectTimeout - %d. ReadTimeout - %d", connectTimeout, readTimeout));
        }
    }

    /**
     * Builds the stream chain in a fixed order: the raw connection stream, then the counter, then
     * the built-in interceptors, then the network interceptors. Each step wraps the stream
     * returned by the step before it.
     */
    @NonNull
    @SuppressWarnings("WeakerAccess")
    public final Response readResponse(@NonNull HttpURLConnection urlConnection, @NonNull Request request, @NonNull Map requestHeaders, @Nullable byte[] requestBody, long startTime) throws IOException, IncorrectResponseException {
        StreamCounter.CountingInputStream inputStreamCounting = null;
        InputStream inputStream = null;
        try {
            inputStream = urlConnection.getInputStream();
            // The counter sits closest to the connection, so it counts bytes as they are read from
            // it, before any interceptor transforms them.
            if (statsCollector != null) {
                inputStreamCounting = new StreamCounter.CountingInputStream(inputStream);
                inputStream = inputStreamCounting;
            }
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    inputStream = interceptor.intercept(urlConnection, requestHeaders, requestBody, inputStream);
                }
            }

            if (networkInterceptors != null) {
                for (Interceptor interceptor : networkInterceptors) {
                    inputStream = interceptor.intercept(urlConnection, requestHeaders, requestBody, inputStream);
                }
            }

            // Taken before parsing starts, so RequestStat can split network time from parse time.
            final long responseTime = System.currentTimeMillis();
            Response response = request.getResponseParser().parse(inputStream);
            if (response instanceof RequestStatProvider) {
                // This is the count of bytes read from the response stream, or -1 when no counter
                // was attached.
                final long requestBytes = inputStreamCounting != null
                        ? inputStreamCounting.count
                        : -1L;
                ((BaseResponseWithRequestStat) response).requestStat = new RequestStat(startTime, responseTime, System.currentTimeMillis(),
                        HttpURLConnection.HTTP_OK, requestBytes);
            }
            return response;
        } finally {
            // The stream is closed even if parsing throws. Errors from close are swallowed so they
            // cannot replace the result or the original exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Synchronous request: any status other than 200, including other 2xx codes such as 204, ends
     * in BadResponseCodeException.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public final R execute(@NonNull Request<R> request) throws BadResponseCodeException, IOException, InterruptedException, IncorrectResponseException {
        final Logger logger = this.logger;
        String requestUrl = null;
        final long startTime;
        // Set before the connection is opened so that its socket traffic is counted under
        // statsTag.
        TrafficStats.setThreadStatsTag(statsTag);
        startTime = System.currentTimeMillis();
        HttpURLConnection urlConnection = null;
        try {
            requestUrl = request.getUrl().toString();
            if (logger.isLoggingEnabled()) {
                Log.info(LOG_TAG, "execute request for: " + requestUrl);
            }

            final byte[] requestBody = request.getBody();

            final URL url = new URL(request.getUrl().toString());
            final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // A timeout of -1 leaves the connection's default in place.
            if (connectTimeout != -1) {
                connection.setConnectTimeout(connectTimeout);
            }
            if (readTimeout != -1) {
                connection.setReadTimeout(readTimeout);
            }

            connection.setRequestProperty("Accept-Encoding", "gzip");
            if (requestBody != null) {
                connection.setRequestProperty("Content-Type", request.getContentType());
            }
            Map<String, String> requestHeaders = request.getHeaders();
            if (requestHeaders != null) {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            connection.setRequestMethod(request.getMethod());
            // The connection is disconnected in finally only once it has been fully set up
            urlConnection = connection;
            final Map<String, List<String>> requestProperties;
            if (requestBody != null) {
                urlConnection.setRequestProperty("Content-Length", String.valueOf(requestBody.length));
                // Request properties must be read before the output stream is opened.
                // getOutputStream() connects, and HttpURLConnection refuses getRequestProperties()
                // once connected.
                requestProperties = urlConnection.getRequestProperties();
                urlConnection.setDoOutput(true);
                final OutputStream out = urlConnection.getOutputStream();
                out.write(requestBody);
                out.flush();
            } else {
                requestProperties = urlConnection.getRequestProperties();
            }
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new BadResponseCodeException(responseCode);
            }

            final Response response = readResponse(urlConnection, request, requestProperties, requestBody, startTime);
            return (R) response;
        } catch (IOException | BadResponseCodeException | InterruptedException | IncorrectResponseException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            // The stats tag belongs to the thread, which may be reused, so it is cleared on every
            // exit path.
            TrafficStats.clearThreadStatsTag();
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // Elapsed time is logged on failure too. requestUrl is still null if getUrl() threw.
            final long endTime = System.currentTimeMillis();
            if (logger.isLoggingEnabled()) {
                Log.info(LOG_TAG, new StringBuilder()
                        .append("Finished request: ").append(requestUrl)
                        .append(" in ").append(endTime - startTime).append(" ms")
                        .toString());
            }
        }
    }

    /**
     * Runs the request on the executor; the listener, if any, hears the result there.
     */
    @Override
    public void executeAsync(@NonNull final Request<R> request, @NonNull final Executor executor,
                             @Nullable final ResponseListener<R> listener) {
        // Exceptions never escape the task. They go to the listener or are logged.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final R response = execute(request);
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                } catch (Exception e) {
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // code later on the executor thread still sees the interruption.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    if (listener != null) {
                        listener.onError(e);
                    } else {
                        Log.info(LOG_TAG, "Request failed: " + e);
                    }
                }
            }
        });
    }

    /**
     * Mutable holder for the stats tag, interceptor list and timeouts.
     */
    public static class Builder<R extends Response> {
        public int statsTag;
        @SuppressWarnings("unused")
        public ArrayList<Interceptor> interceptors;
        public int connectTimeout;
        public int readTimeout;
    }
}
