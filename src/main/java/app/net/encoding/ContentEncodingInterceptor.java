/*
 * Network interceptor that asks for Brotli or gzip bodies and decodes them before the response
 * leaves the chain. If the request already names an Accept-Encoding, it passes through unchanged
 * and its response is left encoded. Otherwise the header is set to "br,gzip". A response with a
 * body marked br or gzip then gets a decoding source and loses its Content-Encoding and
 * Content-Length headers, and any other response returns as received.
 */
package app.net.encoding;

import app.http.Headers;
import app.path.GzipSource;
import app.path.Source;
import app.setup2.DictionaryGroup;

import brotli.BrotliSource;

import httpclient.Interceptor;
import httpclient.MediaType;
import httpclient.Request;
import httpclient.RequestParams;
import httpclient.ResponseBody;
import httpclient.ResponseBuilder;

import httpengine.Chain;
import httpengine.ForwardingResponseBody;
import httpengine.HttpHeaders;

import java.io.IOException;

import math.ArrayUtils;

public final class ContentEncodingInterceptor implements Interceptor {
    /**
     * Holds no state, so one instance can serve every chain.
     */
    public static final ContentEncodingInterceptor INSTANCE = new ContentEncodingInterceptor();

    @Override
    public final RequestParams intercept(Chain chain) throws IOException {
        RequestParams requestParamsProceed;
        Source source;
        Request request = chain.request;
        // Only ask for compressed bodies when the caller has not chosen an encoding itself.
        if (request.headers.get("Accept-Encoding") == null) {
            DictionaryGroup dictionaryGroupNewBuilder = request.newBuilder();
            ((Headers) dictionaryGroupNewBuilder.headers).set("Accept-Encoding", "br,gzip");
            requestParamsProceed = chain.proceed(dictionaryGroupNewBuilder.build());
            // A response judged to have no body is returned as is at the end of the method.
            if (HttpHeaders.hasBody(requestParamsProceed)) {
                ResponseBody responseBody = requestParamsProceed.body;
                if (responseBody == null) {
                    return requestParamsProceed;
                }
                String strGet = requestParamsProceed.headers.get("Content-Encoding");
                if (strGet == null) {
                    return requestParamsProceed;
                }
                // Matching ignores case, so "BR" or "Gzip" are decoded too; any other value,
                // including a list of several encodings, is returned undecoded.
                if (strGet.equalsIgnoreCase("br")) {
                    // Brotli decodes from the body's raw InputStream and is then buffered; gzip
                    // wraps the body source directly.
                    source = new Source(ArrayUtils.buffer(new BrotliSource(responseBody.source().inputStream())));
                } else {
                    if (!strGet.equalsIgnoreCase("gzip")) {
                        return requestParamsProceed;
                    }
                    source = new Source(new GzipSource(responseBody.source()));
                }
                // The body is decoded here, so the original encoding and length no longer apply.
                ResponseBuilder responseBuilderNewBuilder = requestParamsProceed.newBuilder();
                responseBuilderNewBuilder.headers.removeAll("Content-Encoding");
                responseBuilderNewBuilder.headers.removeAll("Content-Length");
                MediaType mediaType = responseBody.contentType();
                // A length of -1 stands for unknown, since the decoded size cannot be known before
                // reading; the original media type is kept.
                responseBuilderNewBuilder.body = new ForwardingResponseBody(mediaType, -1L, source, 1);
                return responseBuilderNewBuilder.build();
            }
        } else {
            requestParamsProceed = chain.proceed(request);
        }
        return requestParamsProceed;
    }
}
