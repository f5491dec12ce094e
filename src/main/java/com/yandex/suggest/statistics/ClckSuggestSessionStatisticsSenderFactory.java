package com.yandex.suggest.statistics;

import java.util.concurrent.ExecutorService;

/**
 * Makes the clck statistics senders; they send on this one executor.
 */
public class ClckSuggestSessionStatisticsSenderFactory {
    public final ExecutorService executor;

    public ClckSuggestSessionStatisticsSenderFactory(ExecutorService executor) {
        this.executor = executor;
    }
}
