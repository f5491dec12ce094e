// Stand-in: the maker's div-layout SDK's context wrapper (the SDK is not served to us); plain: listeners are kept, never called.
package host;

import android.content.Context;
import android.view.ContextThemeWrapper;
import java.util.ArrayList;
import java.util.List;

public class SettingsHolder extends ContextThemeWrapper {
    public final List<Object> configurationListeners = new ArrayList<>();

    public SettingsHolder(Context base) {
        super(base, 0);
    }

    public void addOnConfigurationChangedListener(Object listener) {
        configurationListeners.add(listener);
    }
}
