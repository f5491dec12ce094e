package com.yandex.passport.internal.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import provider.Provider2;

public final class ViewModelProvidersFactory implements ViewModelProvider.Factory {
    public final Map viewModelProviders;

    public ViewModelProvidersFactory(Map viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Provider2 provider2 = (Provider2) this.viewModelProviders.get(modelClass);
        return provider2 != null ? (ViewModel) provider2.get() : null;
    }
}
