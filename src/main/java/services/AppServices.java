package services;

import android.content.Context;

import kotlin.Lazy;
import paint.PaintUtils;

/**
 * The app-wide services the key handler reaches from a context: the telemetry sink (the container's
 * metrics controller, which the typing session reports its stats and corrections to as well).
 */
public final class AppServices {
    public final Lazy telemetrySink;

    private AppServices(Lazy telemetrySink) {
        this.telemetrySink = telemetrySink;
    }

    public static AppServices from(Context context) {
        return new AppServices(PaintUtils.getComponent(context).vibrationStore);
    }
}
