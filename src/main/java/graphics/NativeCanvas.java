package graphics;

import android.graphics.Canvas;

/** Compose's Android canvas under its shrunk name: the platform canvas that it draws into. */
public final class NativeCanvas extends DrawCanvas {
    public final Canvas canvas;

    public NativeCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
