package app.sync;

import android.net.Uri;
import android.view.View;

import flows.EmptyFlow;
import kotlinx.coroutines.flow.Flow;

import De.SettingsActivity2;

/**
 * No-op host used before the real view is loaded. createView returns null, so callers must handle
 * a missing view.
 */
public final class EmptyHostView implements HostView {
    @Override
    public final View createView(HostRequest hostRequest) {
        return null;
    }

    @Override
    public final Flow getState() {
        return EmptyFlow.instance;
    }

    @Override
    public final void handleUri(Uri uri) {
    }

    @Override
    public final void attach(SettingsActivity2 settingsActivity2) {
    }

    @Override
    public final void reset() {
    }
}
