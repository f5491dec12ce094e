/*
 * Captures the arguments of a list-section call so the call can be repeated with a Composer. These
 * are title, items, count, item renderer, modifier, enabled state and subtitle. invoke sets the
 * lowest bit of the stored flags, converts them with updateChangedFlags and forwards all fields in
 * constructor order to d_2.l. The composer goes in just before the flags. p2 is unused and
 * Unit.INSTANCE is returned.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ListItemContent implements Function2 {
    public final String title;
    public final List items;
    /**
     * count is stored apart from items and passed on as given, and nothing here checks it against
     * items.size().
     */
    public final int count;
    public final Function1 itemContent;
    public final Modifier style;
    public final boolean enabled;
    public final String subtitle;
    public final int flags;
    public final int index;

    public ListItemContent(String title, List items, int count, Function1 itemContent, Modifier style, boolean enabled, String subtitle, int flags, int index) {
        this.title = title;
        this.items = items;
        this.count = count;
        this.itemContent = itemContent;
        this.style = style;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, stored flags 0 become 1 before conversion, while odd flags such as 5 pass
        // through unchanged.
        int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        List items = this.items;
        String subtitle = this.subtitle;
        int index = this.index;
        com.yandex.passport.data.network.core.d_2.l(this.title, items, this.count, this.itemContent, this.style, this.enabled, subtitle, composer, compositionFlags, index);
        return Unit.INSTANCE;
    }
}
