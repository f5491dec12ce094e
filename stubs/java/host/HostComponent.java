// Stand-in: the maker's div-layout SDK's host component (the SDK is not served to us); plain: performs nothing, providers give nothing.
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
        public final Provider listenerSetProvider = () -> null;
        public final Provider viewFilterProvider = () -> null;
        public final Provider screenRequesterProvider = () -> null;
        public final AppComponent appComponent = new AppComponent();
    }
}
