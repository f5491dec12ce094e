package com.yandex.suggest.prefetch;

/**
 * The SDK's default prefetch manager: it prefetches nothing.
 */
public class DumbPrefetchManager {
}
