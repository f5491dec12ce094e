package com.yandex.suggest;

/**
 * A suggest provider as the SDK hands it out (SuggestSdk); the SDK's own code reads it as a
 * {@link SuggestProviderInternal}.
 */
public interface SuggestProvider {
}
