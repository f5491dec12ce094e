/*
 * Contract shared by DivHostView, EmptyHostView and LazyHostView: attach to an activity, build
 * views per request, expose state, handle URIs and reset.
 */
package app.sync;

import android.net.Uri;
import android.view.View;

import kotlinx.coroutines.flow.Flow;

import com.android.inputmethod.latin.settings.SettingsActivity;

public interface HostView {
    void attach(SettingsActivity settingsActivity2);
    View createView(HostRequest hostRequest);
    Flow getState();
    void handleUri(Uri uri);
    void reset();
}
