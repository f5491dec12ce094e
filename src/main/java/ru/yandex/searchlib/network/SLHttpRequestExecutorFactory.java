package ru.yandex.searchlib.network;

import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.Logger;

/**
 * The library's own HTTP executors, with sockets tagged "SL". Requests and replies are logged
 * when any of the three flags is on.
 */
public class SLHttpRequestExecutorFactory extends HttpRequestExecutorFactory {

    public static final int ID = "SL".codePointAt(0) << 16 | "SL".codePointAt(1);

    public SLHttpRequestExecutorFactory(final boolean logRequests, final boolean logResponses,
                                        final boolean logHeaders) {
        super(ID, new FlagLogger(logRequests || logResponses || logHeaders));
    }

    private static final class FlagLogger implements Logger {
        private final boolean enabled;

        FlagLogger(final boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean isLoggingEnabled() {
            return enabled;
        }
    }
}
