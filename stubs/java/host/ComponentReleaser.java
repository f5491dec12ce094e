// Stand-in: the maker's div-layout SDK's lifecycle observer that drops a host component (the SDK is not served to us); plain.
package host;

import androidx.lifecycle.DefaultLifecycleObserver;
import java.lang.ref.WeakReference;

public class ComponentReleaser implements DefaultLifecycleObserver {
    public final WeakReference component;

    public ComponentReleaser(WeakReference component) {
        this.component = component;
    }
}
