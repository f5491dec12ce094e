/*
 * Pairs a PlatformTextInputService with an atomic reference that starts empty (null) and is shared
 * through the public field.
 */
package app.input3;

import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.ui.text.input.PlatformTextInputService;

public final class AtomicHolder {

    public final PlatformTextInputService source;
    public final AtomicReference pending;

    public AtomicHolder(PlatformTextInputService textHolder) {
        this.source = textHolder;
        this.pending = new AtomicReference(null);
    }
}
