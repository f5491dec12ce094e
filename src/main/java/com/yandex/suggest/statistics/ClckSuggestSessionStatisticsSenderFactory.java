package com.yandex.suggest.statistics;
import com.yandex.suggest.SuggestProviderInternal;

import java.util.concurrent.ExecutorService;

/**
 * Makes the clck statistics senders; they send on this one executor.
 */
public class ClckSuggestSessionStatisticsSenderFactory {
    public final ExecutorService executor;

    public ClckSuggestSessionStatisticsSenderFactory(ExecutorService executor) {
        this.executor = executor;
    }

    /** A clck statistics sender for a provider's parameters, sending on this factory's executor. */
    public SessionStatisticsSender a(SuggestProviderInternal.Parameters parameters) {
        return new ClckSuggestSessionStatisticsSender(executor, parameters);
    }
}
