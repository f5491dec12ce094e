/*
 * Adapts a SingleViewHolderContainer to the Provider interface: each get() call delegates to the
 * container's provideValue() and returns whatever it yields at that moment.
 */
package com.yandex.suggest.richview.adapters.recycler;

import com.yandex.suggest.helpers.Provider;

public final class SingleViewHolderContainerProvider
        implements Provider {

    public final SingleViewHolderContainer container;

    public SingleViewHolderContainerProvider(SingleViewHolderContainer singleViewHolderContainer) {
        this.container = singleViewHolderContainer;
    }

    @Override
    public final Object get() {
        return this.container.provideValue();
    }
}
