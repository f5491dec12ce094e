// Stand-in: a content lambda of the maker's UI library (PassportUiUtils.OverlayContent's card content), not in the tree; plain: draws nothing.
package Nf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The overlay card's content: its content, background, content colour block and gradient, as OverlayContent gives them. */
public final class u_2 implements Function2<Object, Object, Object> {
    public final Function0 content;
    public final th.b_2 bg;
    public final Object contentColor;
    public final Function0 gradient;

    public u_2(Function0 content, th.b_2 bg, Object contentColor, Function0 gradient) {
        this.content = content;
        this.bg = bg;
        this.contentColor = contentColor;
        this.gradient = gradient;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
