package graphics;

import android.graphics.Canvas;

/** Compose's shared empty platform canvas (the one an Android canvas starts on before it is bound). */
public final class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    private CanvasHolder() {
    }
}
