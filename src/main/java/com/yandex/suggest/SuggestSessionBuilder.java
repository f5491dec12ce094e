package com.yandex.suggest;

/**
 * Suggest session builder
 */
public interface SuggestSessionBuilder {

    /**
     * Returns the same builder for chaining; the value is stored unchecked.
     */
    SuggestSessionBuilder setRequestCount(int requestCount);

    /**
     * Creates a new suggest session
     *
     * @return suggest session
     */
    SuggestSession createSession(String subscriberId);
}
