/*
 * Immutable holder that groups a display context, a DisplayMetrics and a form schema so they can
 * be passed around together as one value.
 */
package app.ui2;

import app.form.schema.FormSchema;
import app.resolve.DisplayContext;

import android.util.DisplayMetrics;

public final class DisplayConfig {
    public final DisplayContext host;
    public final DisplayMetrics metrics;
    public final FormSchema settings;

    public DisplayConfig(DisplayContext host, DisplayMetrics metrics, FormSchema settings) {
        this.host = host;
        this.metrics = metrics;
        this.settings = settings;
    }
}
