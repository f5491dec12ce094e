// Stand-in: a content lambda of the maker's UI library (PassportUiUtils.ThemedContent's card content), not in the tree; plain: draws nothing.
package sh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The themed card's content: the theme resource, the debug flag, the source and content callbacks and the colour scheme's loaded flag. */
public final class b_2 implements Function2<Object, Object, Object> {
    public final int themeRes;
    public final boolean isDebugModeActive;
    public final Function0 source;
    public final Object isColorSchemeLoaded;
    public final Function0 content;

    public b_2(int themeRes, boolean isDebugModeActive, Function0 source, Object isColorSchemeLoaded, Function0 content) {
        this.themeRes = themeRes;
        this.isDebugModeActive = isDebugModeActive;
        this.source = source;
        this.isColorSchemeLoaded = isColorSchemeLoaded;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
