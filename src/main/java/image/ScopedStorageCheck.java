/*
 * Reports whether the device runs API level 29 or later, read once when the instance is created.
 */
package image;

import android.os.Build;

import condition.BooleanCondition;

public final class ScopedStorageCheck implements BooleanCondition {
    public final boolean supported = Build.VERSION.SDK_INT >= 29;

    @Override
    public final boolean isSupported() {
        return this.supported;
    }
}
