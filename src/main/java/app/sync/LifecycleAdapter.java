/*
 * A lifecycle observer whose behaviour depends on kind. Kind 0 is created by LazyHostView.attach
 * with the host as target and the activity as next. On each ON_RESUME it attaches the host's
 * current delegate to that activity when the device is ready, and it ignores all other events. Any
 * other kind treats target as a DefaultLifecycleObserver and calls its callback for the event. It
 * then passes the same event to next, as a LifecycleEventObserver, if next is set.
 */
package app.sync;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import device.DeviceUtils;

import com.android.inputmethod.latin.settings.SettingsActivity;

public final class LifecycleAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object next;

    public LifecycleAdapter(int kind, Object target, Object next) {
        this.kind = kind;
        this.target = target;
        this.next = next;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    LazyHostView this_ = (LazyHostView) this.target;
                    // Readiness is checked on every resume, so a device that becomes ready later
                    // still gets the attach.
                    if (DeviceUtils.isReady(this_.application)) {
                        this_.delegate.attach((SettingsActivity) this.next);
                    }
                    return;
                }
                return;
            default:
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.target;
                // ON_ANY is never sent as a real state change, so receiving it throws
                // IllegalArgumentException.
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(source);
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_PAUSE:
                        observer.onPause(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(source);
                        break;
                    case ON_ANY:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }

                LifecycleEventObserver nextObserver = (LifecycleEventObserver) this.next;
                if (nextObserver != null) {
                    nextObserver.onStateChanged(source, event);
                    return;
                }
        }
    }
}
