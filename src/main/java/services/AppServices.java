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
    private final Context context;

    private AppServices(Lazy telemetrySink, Context context) {
        this.telemetrySink = telemetrySink;
        this.context = context;
    }

    public static AppServices from(Context context) {
        return new AppServices(PaintUtils.getComponent(context).vibrationStore, context);
    }

    private static volatile logging.Logger logger;

    /** The keyboard's log. */
    public logging.Logger getLogger() {
        if (logger == null) {
            logger = logging.Loggers.get("keyboard");
        }
        return logger;
    }

    /** The user's feature switches (the keyboard module's store). */
    public features.FeatureSettings getFeatureSettings() {
        return PaintUtils.getKeyboardModule(context).featureSettings;
    }
}
