// Stand-in: the sign-in SDK's ViewModelsFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class ViewModelsFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public ViewModelsFactory(Object a0) {
    }
}
