/*
 * Fills a LazyListScope with one entry per element of items when run as the list's content block.
 * An ItemKeyFunction built over the same list goes in the content-type slot. A TabItemContent
 * wrapped in a ComposableLambdaImpl renders each index.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;
import app.fenladex.ItemKeyFunction;
import app.layout.PreferenceScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.settings.compose.TabItemContent;
import kotlin.Unit;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final List items;
    public final int itemCount;
    public final Function1 itemContent;

    public LazyListContent(List items, int itemCount, Function1 itemContent) {
        this.items = items;
        this.itemCount = itemCount;
        this.itemContent = itemContent;
    }

    @Override
    public Object invoke(Object p1) {
        androidx.compose.foundation.lazy.LazyListScope lazyList = (androidx.compose.foundation.lazy.LazyListScope) p1;
        List items = this.items;
        // count is read once per invocation. If the list changes later, the lazy list keeps the
        // old count until this block runs again.
        int count = items.size();
        ItemKeyFunction keyFunction = new ItemKeyFunction(7, items);

        TabItemContent content = new TabItemContent(items, itemCount, this.itemContent, 1);
        // With null as the key argument, items fall back to position-based identity. The cast to
        // Function4 matches the type the items call expects for its item content.
        lazyList.items(count, (Function1) null, keyFunction, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, content));
        return Unit.INSTANCE;
    }
}
