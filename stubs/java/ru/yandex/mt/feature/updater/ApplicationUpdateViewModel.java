// Stand-in: the self-updater library's view model, not in the tree; its dialog state never emits (no update found).
package ru.yandex.mt.feature.updater;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ApplicationUpdateViewModel {
    public final Flow<Boolean> showUpdateDialogStateFlow = FlowKt.emptyFlow();
}
