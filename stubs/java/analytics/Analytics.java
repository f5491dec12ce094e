// Stand-in: the maker's div-layout SDK's component as the stories screen holds it (the SDK is not served to us); plain: its variable store only keeps the values set.
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.storage.ObservableValue;

public class Analytics {
    public final Store store = new Store();

    public static class Store {
        private final Values values = new Values();

        public Values values() {
            return values;
        }
    }

    /** The variables by name: defaults are set only where a name has none, set replaces. */
    public static class Values {
        public final Map<String, ObservableValue> byName = new LinkedHashMap<>();

        public void setDefaults(ObservableValue... defaults) {
            for (ObservableValue value : defaults) {
                if (!byName.containsKey(value.getName())) {
                    byName.put(value.getName(), value);
                }
            }
        }

        public void set(ObservableValue value) {
            byName.put(value.getName(), value);
        }
    }
}
