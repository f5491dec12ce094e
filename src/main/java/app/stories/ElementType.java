package app.stories;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The storage that supplies the uid sent with each screens request: a random id made on first use
 * and kept in the app's preferences, so the same install always sends the same one.
 */
public final class ElementType {
    public final String uid;

    public ElementType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("screens_storage", 0);
        String stored = prefs.getString("uid", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString("uid", stored).apply();
        }
        this.uid = stored;
    }
}
