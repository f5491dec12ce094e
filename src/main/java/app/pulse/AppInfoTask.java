/*
 * Provides callbacks for task completion, component execution, value mapping and histogram
 * creation, all through one object whose two Object fields are cast to whatever the invoked method
 * needs. Only execute reads kind. Kind 3 builds a LibraryVersion from one piece of app or device
 * information, and any other kind runs a delegate inside a trace section. onTaskComplete, map and
 * run give lock and tag fixed roles of their own, so callers must build the object with values
 * matching the method they will call.
 */
package app.pulse;

import histogram.HistogramRegistry;
import component.ActionTask;
import component.IntervalPayload;

import androidx.datastore.core.DataStore;
import app.functional2.ValueMapper;
import app.runtime.RuntimeComponents;
import com.google.firebase.components.ComponentContainer;
import app.version2.LibraryVersion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.k_2;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.PulseService;

import supplier.ResultSupplier;

import callback.TaskCallback;

import reflection2.MemberBase;

import androidx.collection.ArrayMap;

public final class AppInfoTask implements ValueMapper, ResultSupplier, TaskCallback, IntervalPayload {
    public final int kind;
    /**
     * Its role depends on the method: a k_2 in onTaskComplete, a name String in execute, a
     * LazyComponentHolder in map, a PulseService in run.
     */
    public final Object lock;
    public final Object tag;

    public AppInfoTask(int kind, Object lock, Object tag) {
        this.kind = kind;
        this.lock = lock;
        this.tag = tag;
    }

    @Override
    public Object onTaskComplete(Task task) {
        // Removes tag's entry from the ArrayMap in pair.b while holding pair's monitor, so the
        // removal cannot interleave with other blocks synchronized on the same object. The task
        // itself is returned unchanged.
        k_2 pair = (k_2) this.lock;
        String str = (String) this.tag;
        synchronized (pair) {
            ArrayMap arrayMap = (ArrayMap) pair.b;
            arrayMap.remove(str);
        }
        return task;
    }

    @Override
    public Object execute(ComponentContainer componentRuntime) {
        switch (this.kind) {
            case 3:
                String str;
                String name = (String) this.lock;
                Context context = (Context) componentRuntime.get(Context.class);
                RuntimeComponents configuration = (RuntimeComponents) this.tag;
                // The component's type chooses the reported string: 15 gives the target SDK, 16
                // the minimum SDK, 17 the device form factor, and any other value the installer
                // package.
                int i = configuration.type;
                switch (i) {
                    case 15: {
                        ApplicationInfo packageInfo = context.getApplicationInfo();
                        // A null ApplicationInfo yields an empty string instead of an exception.
                        str = packageInfo != null ? String.valueOf(packageInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 16: {
                        ApplicationInfo packageInfo = context.getApplicationInfo();
                        str = packageInfo != null ? String.valueOf(packageInfo.minSdkVersion) : "";
                        break;
                    }
                    case 17:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The features are checked in a fixed order and the first match wins, so a
                        // device declaring both television and watch reports "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else {
                            // The embedded feature is queried only from API 26 up. A device
                            // matching none of the features reports "".
                            str = sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // For example, "my store/x" becomes "my_store_x". A null installer gives
                        // "".
                        str = installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                        break;
                }
                return new LibraryVersion(name, str);
            default:
                String sectionName = (String) this.lock;
                ActionTask action = (ActionTask) this.tag;
                try {
                    // endSection runs in finally, so the section is closed on the same thread even
                    // when the delegate throws.
                    Trace.beginSection(sectionName);
                    return action.delegate.execute(componentRuntime);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public Object map(Object configuration, MemberBase scopedAssociations) {
        // The configuration argument is ignored, and the Context is taken from tag instead.
        return (DataStore) ((LazyComponentHolder) this.lock).map((Context) this.tag, scopedAssociations);
    }

    @Override
    public HistogramRegistry run() {
        return PulseService.d((PulseService) this.lock, (ComponentParams) this.tag);
    }
}
