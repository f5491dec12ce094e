package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.yandex.passport.common.util.MaterialIcon;
import compose.JavaCompose;

/**
 * material3 Icon under the shrunk name its callers use: a(painter, ...) is MaterialIcon.a, b(imageVector, ...) the
 * ImageVector form; tint is packed, defaults the library's default mask.
 */
public final class M0_2 {

    private M0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        JavaCompose.IconVector(imageVector, contentDescription, modifier, tint, defaults, composer, changed);
    }
}
