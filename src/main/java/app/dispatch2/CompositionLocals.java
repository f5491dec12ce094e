package app.dispatch2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The UI library's composition locals as static fields, as the decompiled screens read them
 * (DictionaryScreenContent: the layout direction its paddings are resolved in).
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal LocalLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    private CompositionLocals() {
    }
}
