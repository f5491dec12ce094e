/*
 * Creates clck statistics senders. All of them share the executor given here, and each one gets
 * its own request executor from the factory.
 */
package com.yandex.suggest;

import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.concurrent.Executor;

final class ClckSuggestSessionStatisticsSenderFactory implements SuggestSessionStatisticsSenderFactory {
    private final Executor executor;
    private final RequestExecutorFactory requestExecutorFactory;

    @Override
    public SuggestSessionStatisticsSender createSender() {
        return newClckSender();
    }

    ClckSuggestSessionStatisticsSenderFactory(Executor executor, RequestExecutorFactory requestExecutorFactory) {
        this.executor = executor;
        this.requestExecutorFactory = requestExecutorFactory;
    }

    public ClckSuggestSessionStatisticsSender newClckSender() {
        // A new request executor is created on every call, so senders never share one.
        final RequestExecutor requestExecutor = requestExecutorFactory.create();
        return new ClckSuggestSessionStatisticsSender(executor, requestExecutor);
    }

}
