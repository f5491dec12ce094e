/*
 * Builds a new FetcherDelegateImpl, and so a fresh response cache sized from params, on every call
 * to get.
 */
package ru.yandex.androidkeyboard.nativecode.fetcher;

import g.n.c.Checks;

import ru.yandex.androidkeyboard.c0.k0.FetcherDelegate;
import ru.yandex.androidkeyboard.c0.k0.FetcherDelegateFactory;
import ru.yandex.androidkeyboard.c0.k0.FetcherParams;

public final class FetcherDelegateFactoryImpl implements FetcherDelegateFactory {

    @Override
    public FetcherDelegate get(FetcherParams params) {
        Checks.checkNotNullParameter(params, "params");
        return new FetcherDelegateImpl(params);
    }
}
