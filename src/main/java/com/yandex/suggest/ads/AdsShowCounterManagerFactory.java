package com.yandex.suggest.ads;

/**
 * The ads' show-counter factory: the rich view presenter puts it into the composite factory's set
 * while ads are on and takes it out when they are off ({@link #a} is the one instance).
 */
public final class AdsShowCounterManagerFactory {
    public static final AdsShowCounterManagerFactory a = new AdsShowCounterManagerFactory();

    private AdsShowCounterManagerFactory() {
    }
}
