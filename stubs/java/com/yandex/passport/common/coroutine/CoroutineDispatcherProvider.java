// Stand-in: the sign-in SDK's CoroutineDispatcherProvider, not in the tree; constructed by the DI component: hands out the library's own dispatchers.
package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class CoroutineDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getUnconfined() {
        return Dispatchers.getUnconfined();
    }

    @Override
    public MainCoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }
}
