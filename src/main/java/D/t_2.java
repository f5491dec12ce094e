package D;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * foundation-layout's BoxWithConstraints scope under its shrunk name, as the decompiled content
 * lambdas read it: a = the scope, b = the box's constraints (Compose's packed Constraints value,
 * read with a1.a_2).
 */
public final class t_2 {
    public final BoxWithConstraintsScope a;
    public final long b;

    public t_2(BoxWithConstraintsScope scope, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.a = scope;
        this.b = ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
