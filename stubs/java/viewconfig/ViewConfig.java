// Stand-in: the maker's div-layout SDK's view configuration (the SDK is not served to us); plain, renders nothing.
package viewconfig;

import java.util.ArrayList;
import java.util.List;

public class ViewConfig {
    public final Storage storage = new Storage();

    public ViewConfig(host.SettingsHolder settingsHolder, ViewState viewState, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    }

    /** The SDK's stored values: entries put here are only kept. */
    public static class Storage {
        private final Prefs prefs = new Prefs();

        public Prefs prefs() {
            return prefs;
        }
    }

    public static class Prefs {
        public final List<Object> entries = new ArrayList<>();

        public void put(Object entry) {
            entries.add(entry);
        }
    }
}
