package app.sync;

import android.net.Uri;
import android.view.View;

import kotlinx.coroutines.flow.Flow;

import De.SettingsActivity2;

/**
 * Contract shared by the empty, lazy and Div-backed hosts. LazyHostView forwards each method to
 * its delegate.
 */
public interface HostView {
    void attach(SettingsActivity2 settingsActivity2);
    View createView(HostRequest hostRequest);
    Flow getState();
    void handleUri(Uri uri);
    void reset();
}
