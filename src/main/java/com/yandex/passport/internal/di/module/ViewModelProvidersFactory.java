/*
 * Creates ViewModels by looking up the requested class in an injected map of providers and calling
 * the provider found there; a class with no entry in the map yields null instead of an instance.
 */
package com.yandex.passport.internal.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;


public final class ViewModelProvidersFactory implements ViewModelProvider.Factory {
    public final Map viewModelProviders;

    public ViewModelProvidersFactory(Map viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        javax.inject.Provider provider2 = (javax.inject.Provider) this.viewModelProviders.get(modelClass);
        // Whether the ViewModel is newly created or shared depends on the provider registered for
        // that class.
        return provider2 != null ? (ViewModel) provider2.get() : null;
    }
}
