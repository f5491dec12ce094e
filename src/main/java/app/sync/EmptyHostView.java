/*
 * HostView that does nothing: createView returns null, getState returns an empty flow, and the
 * other methods have no effect. LazyHostView forwards to it until its feature flag turns true.
 */
package app.sync;

import android.net.Uri;
import android.view.View;

import flows.EmptyFlow;
import kotlinx.coroutines.flow.Flow;

import com.android.inputmethod.latin.settings.SettingsActivity;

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
    public final void attach(SettingsActivity settingsActivity2) {
    }

    @Override
    public final void reset() {
    }
}
