package com.yandex.passport.common.mvi;

/** A {@link StateMiddleware} under the name that its Kotlin implementers use. */
public interface StatefulMiddleware extends StateMiddleware {
}
