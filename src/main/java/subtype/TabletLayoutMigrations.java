package subtype;

import android.content.Context;

import app.prefs.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The tablet layout migrations' record of what has run: the device-protected preferences
 * "performed_tablet_layout_migrations", opened on first use (app.prefs.ProviderFactory kind 3 makes
 * them for this holder).
 */
public final class TabletLayoutMigrations {

    public final Lazy performedMigrations;

    public TabletLayoutMigrations(Context context) {
        this.performedMigrations = LazyKt.lazy(new ProviderFactory(3, this, context));
    }
}
