/*
 * Runs one of three no-argument actions on a SessionViewModel, chosen by kind, and writes the
 * result into the model's state flows.
 */
package app.fenladex;

import kotlin.collections.CollectionsKt;
import collections.ListUtils2;
import kotlin.Unit;
import model.DeviceInfo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.function.Callback;
import immutables.CollectionUtils;
import backup.SettingsBackup;
import util.view.IndexedList;

import java.util.ArrayList;
import java.util.Collection;

public final class SettingsCallback implements Callback {
    /**
     * Kind 0 sends ON_APPLY_SETTINGS, kind 1 records a new settings backup, and any other value
     * clears progressState.
     */
    public final int kind;
    public final SessionViewModel model;

    public SettingsCallback(SessionViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow screenState = this.model.screenState;
                // A StateFlow ignores a value equal to its current one, so repeating this while
                // the event is already ON_APPLY_SETTINGS notifies no collectors.
                SettingsEvent event = SettingsEvent.ON_APPLY_SETTINGS;
                screenState.getClass();
                screenState.setValue(event);
                return Unit.INSTANCE;
            case 1:
                // Replaces the current device's entry with a fresh one, newest first.
                SessionViewModel model = this.model;
                Collection value = (Collection) model.loadingState.getValue();
                // Copying into a new ArrayList leaves the collection held by loadingState
                // untouched until the sorted list replaces it.
                ArrayList list = new ArrayList(value);
                ListUtils2.removeWhere(list, new ItemsHandler(model, 5), true);
                // The same currentTimeMillis value becomes the new backup's timestamp and is also
                // the value published to resultState.
                long currentTimeMillis = System.currentTimeMillis();
                DeviceInfo device;
                // The device name and device id come from the model's api client, cast to
                // DeviceInfo.
                list.add(new SettingsBackup((device = (DeviceInfo) model.apiClient.device).getDeviceName(), currentTimeMillis, device.getDeviceId()));
                // Kind 1 of TimestampComparator sorts the backups newest first.
                IndexedList indexed = CollectionUtils.toIndexedList((Iterable) CollectionsKt.sortedWith(list, new TimestampComparator(1)));
                model.loadingState.setValue(indexed);
                Long timestamp = currentTimeMillis;
                MutableStateFlow resultState = model.resultState;
                resultState.getClass();
                resultState.setValue(timestamp);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here and sets progressState to false.
                MutableStateFlow progressState = this.model.progressState;
                Boolean flag = Boolean.FALSE;
                progressState.getClass();
                progressState.setValue(flag);
                return Unit.INSTANCE;
        }
    }
}
