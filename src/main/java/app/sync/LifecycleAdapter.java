package app.sync;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.r_2;

import platform.DeviceUtils;

import com.android.inputmethod.latin.settings.SettingsActivity;

/**
 * One observer type with two roles chosen by kind. Kind 0 attaches a LazyHostView's delegate on
 * resume. Any other kind forwards each event to a wrapped observer and then to an optional next
 * observer.
 */
public final class LifecycleAdapter implements B_2 {
    public final int kind;
    public final Object target;
    public final Object next;

    public LifecycleAdapter(int kind, Object target, Object next) {
        this.kind = kind;
        this.target = target;
        this.next = next;
    }

    @Override
    public final void g(D_2 source, r_2 event) {
        switch (this.kind) {
            case 0:
                if (event == r_2.ON_RESUME) {
                    LazyHostView this_ = (LazyHostView) this.target;
                    // Attaches only when the device check passes, the same check
                    // LazyHostView.attach uses.
                    if (DeviceUtils.isReady(this_.application)) {
                        this_.delegate.attach((SettingsActivity) this.next);
                    }
                    return;
                }
                return;
            default:
                androidx.lifecycle.e_2 observer = (androidx.lifecycle.e_2) this.target;
                switch (event) {
                    case ON_CREATE:
                        observer.c(source);
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.r0();
                        break;
                    case ON_PAUSE:
                        observer.n();
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is never dispatched as an event on its own, so receiving it fails
                        // fast.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }

                // Runs after the wrapped observer, so the next observer sees each event after it.
                B_2 nextObserver = (B_2) this.next;
                if (nextObserver != null) {
                    nextObserver.g(source, event);
                    return;
                }
        }
    }
}
