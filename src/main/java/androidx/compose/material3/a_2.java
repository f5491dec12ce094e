package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Shrunk name of material3's checkbox entry as a settings row calls it:
 * a(checked, onCheckedChange, modifier, enabled, colors, composer, changed), forwarding to
 * CheckboxKt.Checkbox; a null modifier or colors takes the library's default.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        int defaults = 32;
        if (modifier == null) {
            modifier = Modifier.Companion;
            defaults |= 4;
        }
        if (colors == null) {
            defaults |= 16;
        }
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, modifier, enabled, (CheckboxColors) colors, null,
                composer, changed, defaults);
    }
}
