/*
 * Base for a named background store task bound to an Android context. Subclasses must supply
 * reset, a deadline and a per-input score. Idle handling, priority and enablement have defaults
 * that subclasses may override.
 */
package app.dictionary.store;

import android.content.ContextWrapper;

public abstract class StoreWorker {
    public final ContextWrapper context;
    public final String name;
    public final String fallbackValue;

    public StoreWorker(ContextWrapper context, String name, String fallbackValue) {
        this.context = context;
        this.name = name;
        this.fallbackValue = fallbackValue;
    }

    public StoreWorker(ContextWrapper context, String name) {
        // The default fallbackValue is the four-character string "null", not a null reference.
        this(context, name, "null");
    }

    public abstract void reset();

    public abstract long getDeadline();

    public abstract int computeScore(String input);

    public void onIdle() {
    }

    /**
     * Default priority is 0 and isEnabled is true, so a subclass that overrides neither always
     * runs at the base priority.
     */
    public byte getPriority() {
        return 0;
    }

    public boolean isEnabled() {
        return true;
    }
}
