/*
 * Provider whose get() builds a new object chosen by index: 0 gives a BouncerRouter, and any other
 * index gives a LoadingStateFactory.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import javax.inject.Provider;

public final class IndexedSupplier implements Provider {

  public final int index;

  public IndexedSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
        return new BouncerRouter();
      default:
        return new LoadingStateFactory();
    }
  }

}
