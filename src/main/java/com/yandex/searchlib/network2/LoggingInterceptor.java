/*
 * Interceptor that logs the request headers, the URL, the request body and the full response body
 * in UTF-8. Because it has to consume the response to log it, it returns an in-memory copy for the
 * next step in the chain. Long messages are split into lines and pieces of at most 3500
 * characters. A piece is printed only while both the logger and DebugFlags are enabled.
 */
package com.yandex.searchlib.network2;

import debug.DebugFlags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.network.LoggerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Логгер исходящих запросов и полученного результата.
 */
public final class LoggingInterceptor implements Interceptor {
    public final LoggerImpl logger;

    public LoggingInterceptor(LoggerImpl logger) {
        this.logger = logger;
    }

    @NonNull
    @Override
    public final InputStream intercept(@NonNull HttpURLConnection urlConnection, @NonNull Map requestHeaders,
                                 @Nullable byte[] requestBody, @NonNull InputStream inputStream) throws IOException {
        // When logging is off, the stream passes through untouched and nothing is buffered.
        if (!logger.isLoggingEnabled()) {
            return inputStream;
        }

        logLongMessage("HEADERS " + requestHeaders);
        logLongMessage("URL " + urlConnection.getURL().toString());
        if (requestBody != null) {
            logStream(new ByteArrayInputStream(requestBody), "REQUEST BODY", null);
        }
        // The whole response body is held in memory. The original stream is closed, so a fresh
        // ByteArrayInputStream replaces it.
        final ByteArrayOutputStream bufferResponse = new ByteArrayOutputStream();
        logStream(inputStream, "RESPONSE BODY", bufferResponse);

        return new ByteArrayInputStream(bufferResponse.toByteArray());
    }

    /**
     * Reads in 1024-byte chunks until read() returns -1, appends them to the buffer (a new one if
     * null), logs them as UTF-8 and always closes the input stream.
     */
    public final void logStream(@NonNull final InputStream inputStream, @NonNull final String title, @Nullable ByteArrayOutputStream buffer) throws IOException {
        try {
            if (buffer == null) {
                buffer = new ByteArrayOutputStream();
            }
            final byte[] data = new byte[1024];
            for (; ; ) {
                final int length = inputStream.read(data);
                if (length < 0) {
                    break;
                }
                buffer.write(data, 0, length);
            }
            buffer.flush();
            logLongMessage(title + " " + buffer.toString("UTF-8"));
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Example: an 8000-character line with no newline is printed as 0–3500, 3500–7000 and
     * 7000–8000. pos then becomes 8001, which ends the loop.
     */
    public final void logLongMessage(final String message) {
        final int length = message.length();
        int pos = 0;
        while (pos < length) {
            // Ищем конец строки
            int posEndline = message.indexOf('\n', pos);
            posEndline = posEndline == -1 ? length : posEndline;
            // Выводим текст буферами
            while (true) {
                final int endPos = Math.min(posEndline, pos + 3500);
                if (logger.isLoggingEnabled()) {
                    final String chunk = message.substring(pos, endPos);
                    if (DebugFlags.INSTANCE.isEnabled()) {
                        android.util.Log.println(android.util.Log.INFO, "[SL:LoggingInterceptor]", chunk);
                    }
                }
                if (endPos >= posEndline) {
                    // The +1 skips the newline itself. When the piece ends at the message end, it
                    // pushes pos past length instead.
                    pos = endPos + 1;
                    break;
                }
                pos = endPos;
            }
        }
    }
}
