package r5;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation's Image and border under the shrunk names the code calls them by. changed and the
 * trailing mask are Image's own (the mask's bits: 3 alignment, 4 contentScale, 5 alpha, 6 colorFilter
 * take their defaults); the color filter is never given.
 */
public final class a_2 {

    private a_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, mask | 0x40);
    }

    /** Image(bitmap, contentDescription, modifier, centred, contentScale, alpha). */
    public static void c(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            float alpha, Composer composer, int changed, int mask) {
        ImageKt.Image(ImageParts.painterOf(bitmap), contentDescription, modifier, Alignment.Companion.getCenter(), contentScale,
                alpha, null, composer, changed, (mask & 0x3f) | 0x40);
    }

    /** border(width dp, packed color, shape). */
    public static Modifier d(Modifier modifier, float width, long color, Shape shape) {
        return ImageParts.border(modifier, width, color, shape);
    }
}
