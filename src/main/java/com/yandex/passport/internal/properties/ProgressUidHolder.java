/*
 * Holds a uid together with fixed default progress-indicator settings, exposed through
 * PassportProgressHolder.
 */
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportProgressHolder;
import com.yandex.passport.api.PassportProgressProperties;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.internal.entities.Uid;

public final class ProgressUidHolder implements PassportProgressHolder {
    /**
     * Created once per holder with default animation, size and background; the getter returns this
     * same instance each time.
     */
    public final PassportProgressProperties progressProperties = new ProgressProperties(ProgressAnimation.Default.INSTANCE, ProgressSize.Default.INSTANCE, ProgressBackground.Default.INSTANCE, true);
    public Uid uid;

    @Override
    public final PassportProgressProperties getProgressProperties() {
        return this.progressProperties;
    }

    /**
     * Stores the caller's uid object directly, with no copy; null clears it.
     */
    public final void setUid(Uid newUid) {
        this.uid = newUid;
    }

    @Override
    public final Uid getUid() {
        Uid currentUid = this.uid;
        if (currentUid != null) {
            return currentUid;
        }
        return null;
    }
}
