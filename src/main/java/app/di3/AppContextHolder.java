/*
 * Keeps the application-wide context of the given Application in a final field, as a
 * ClickCallback.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder implements ClickCallback {
    public final Context context;

    public AppContextHolder(Application app) {
        this.context = app.getApplicationContext();
    }
}
