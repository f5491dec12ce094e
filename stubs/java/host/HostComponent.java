// Stand-in: the maker's div-layout SDK's host component (the SDK is not served to us); plain: performs nothing; its providers give nothing but the empty listener set and view filter the host registers in.
package host;

import android.app.Application;
import javax.inject.Provider;

public class HostComponent {
    public final Graph graph = new Graph();
    /** The activity-level graph the host sets up in attach(). */
    public Object activityComponent;

    public HostComponent(Application application, HostParams params, configs.HostSettings settings, int flags) {
    }

    public void perform(Object action, Object callback) {
    }

    public static class Graph {
        // The host's listener set and pending-view filter, one each per graph, that the host registers itself in
        // (DivHostView adds its state holder and its pending id); the filter has no show-limit helper: nothing is shown.
        private final app.inject.ListenerSet listenerSet = new app.inject.ListenerSet();
        private final app.inject.ViewFilterState viewFilter = new app.inject.ViewFilterState(null);
        public final Provider listenerSetProvider = () -> listenerSet;
        public final Provider viewFilterProvider = () -> viewFilter;
        public final Provider screenRequesterProvider = () -> null;
        public final AppComponent appComponent = new AppComponent();
    }
}
