package com.yandex.searchlib.network2;

/**
 * Makes HTTP executors whose sockets are tagged with the factory's id for traffic accounting.
 */
public class HttpRequestExecutorFactory implements RequestExecutorFactory {

    private static final int TIMEOUT_MS = 30000;

    private final int id;
    private final Logger logger;

    public HttpRequestExecutorFactory(final int id, final Logger logger) {
        this.id = id;
        this.logger = logger;
    }

    @Override
    public <R extends Response> HttpRequestExecutor<R> get() {
        return create();
    }

    @Override
    public <R extends Response> HttpRequestExecutor<R> create() {
        return new HttpRequestExecutor<>(id, TIMEOUT_MS, TIMEOUT_MS, null, logger);
    }
}
