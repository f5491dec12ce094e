package paint;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small store of reports (PaintUtils.from(context)): one text value per key, kept in the
 * private preferences file "reports"; a new write of a key replaces the old value.
 */
public final class ReportStore {
    public final SharedPreferences preferences;

    public ReportStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("reports", Context.MODE_PRIVATE);
        this.context = context.getApplicationContext();
    }

    /** Written synchronously, so the value is on disk when the call returns. */
    public void write(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String read(String key) {
        return preferences.getString(key, null);
    }
    /** The app context that the config is read through (the keyboard fragment's suppliers: PaintUtils.from(service).getConfig()). */
    public android.content.Context context;

    /** The app's keyboard config (its values: primary, secondary and background values, the accent colour), as the container's config provider holds it. */
    public app.keys3.KeyHolder getConfig() {
        return ((keyboard.config.KeyboardConfigProvider) PaintUtils.getComponent(context).orientationStore.getValue()).getConfig();
    }
}
