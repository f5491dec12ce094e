package app.input3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * pending starts as null, and source is fixed at construction.
 */
public final class AtomicHolder {

    public final TextHolder source;
    public final AtomicReference pending;

    public AtomicHolder(TextHolder textHolder) {
        this.source = textHolder;
        this.pending = new AtomicReference(null);
    }
}
