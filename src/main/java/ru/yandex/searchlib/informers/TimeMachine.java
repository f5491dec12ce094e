package ru.yandex.searchlib.informers;

/** Adjusts time intervals (ttl, retry intervals); the default leaves them as they are. */
public interface TimeMachine {
    long adjust(long interval);

    class DummyTimeMachine implements TimeMachine {
        @Override
        public long adjust(long interval) {
            return interval;
        }
    }
}
