// Stand-in: the self-updater library's view model factory, not in the tree; constructor + create only, answering a view model that never asks for an update.
package ru.yandex.mt.feature.updater;

import android.app.Activity;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationUpdateViewModelFactory {
    public ApplicationUpdateViewModelFactory(Object flag, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    }

    public ApplicationUpdateViewModel create(Activity activity) {
        return new ApplicationUpdateViewModel();
    }
}
