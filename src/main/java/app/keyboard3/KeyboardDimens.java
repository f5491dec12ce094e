/*
 * Reads seven keyboard timing and size settings from resources once, in the constructor, and keeps
 * them as final fields so they never change for this object.
 */
package app.keyboard3;

import android.content.res.Resources;

public final class KeyboardDimens {
    public final int thresholdTime;
    public final int thresholdDistance;
    public final int previewDuration;
    public final int startTimeout;
    public final boolean selectionEnabled;
    public final int intervalTime;
    public final int holdTimeout;

    public KeyboardDimens(Resources resources) {
        this.selectionEnabled = resources.getBoolean(2131034120);
        this.thresholdTime = resources.getInteger(2131492894);
        // Only this value goes through getDimensionPixelSize, so it is already in pixels, rounded
        // by the resource system; the others are plain integers used as read.
        this.thresholdDistance = resources.getDimensionPixelSize(2131165296);
        this.previewDuration = resources.getInteger(2131492892);
        this.startTimeout = resources.getInteger(2131492885);
        this.intervalTime = resources.getInteger(2131492884);
        this.holdTimeout = resources.getInteger(2131492886);
    }
}
