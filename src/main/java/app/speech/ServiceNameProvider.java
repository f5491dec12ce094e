/*
 * Supplies the recognition service component to bind to, or null for the default.
 */
package app.speech;

import android.content.ComponentName;
import android.content.Context;

public interface ServiceNameProvider {
    ComponentName getServiceComponent(Context context);
}
