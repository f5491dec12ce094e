// Stand-in: the self-updater library's injector, not in the tree; holds the one Updater of the process.
package updater;

import android.content.Context;

import config.DynamicConfig;

public final class Injector {
    /** The process's injector, made by the first caller that finds none. */
    public static volatile Injector instance;

    public final Updater updater;

    /** config null: the updater follows the app's own updater settings (its keyboard config's updater section). */
    public Injector(Context context, DynamicConfig config) {
        Context app = context.getApplicationContext();
        this.updater = new Updater(app, config != null ? config
                : new DynamicConfig(new app.di3.SelfUpdatingFlag(paint.PaintUtils.getComponent(app)).getEnabled()));
    }
}
