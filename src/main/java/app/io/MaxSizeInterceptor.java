package app.io;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

// Removes the Max-Size request header and limits the response body to that many bytes.
public final class MaxSizeInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The header is removed before sending, but its value is still read from the original
        // request below.
        builder.removeHeader("Max-Size");
        Response proceedResponse = chain.proceed(builder.build());
        // The last Max-Size value counts when the header is repeated.
        String header = request.header("Max-Size");
        Response limitedResponse = null;
        // With no header, or one that is no whole number, the response is returned unchanged.
        if (header != null) {
            Long maxSize = parseLong(header);
            if (maxSize != null) {
                long longValue = maxSize.longValue();
                ResponseBody responseBody = proceedResponse.body();
                BufferedSource bufferedSource = Okio.buffer(Okio.source(new SizeLimitedInputStream(responseBody.source().inputStream(), longValue)));
                Response.Builder responseBuilder = proceedResponse.newBuilder();
                MediaType mediaType = responseBody.contentType();
                long contentLength = responseBody.contentLength();
                // The new body keeps the original media type and content length. Only its source
                // is wrapped, so reading past the limit throws IOException.
                responseBuilder.body(ResponseBody.create(bufferedSource, mediaType, contentLength));
                limitedResponse = responseBuilder.build();
            }
        }
        return limitedResponse != null ? limitedResponse : proceedResponse;
    }

    /** The header's value as a whole number, or null when it is none (as Kotlin's toLongOrNull). */
    private static Long parseLong(String value) {
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
