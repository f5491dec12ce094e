package com.yandex.passport.api;

/** Marks the SDK's public API contracts. */
public interface ApiContract {
}
