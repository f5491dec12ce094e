/*
 * Fills a lazy list with blacklist word rows and then two trailing spacer items. When isSingle is
 * set, the whole word list goes to one item with a fixed key; otherwise one item is emitted per
 * word, with keys, content types and row content all built from the same list, and maxCount and
 * itemContent handed to the row builder.
 */
package app.settings.compose;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import app.keyboard.compose.ContentLambda;
import app.fenladex.ItemKeyFunction;
import app.ui.ContentTypeProvider;

import java.util.List;

public final class BlacklistItemsContent implements kotlin.jvm.functions.Function1 {
    public final boolean isSingle;
    public final kotlinx.collections.immutable.ImmutableList words;
    public final kotlin.jvm.functions.Function1 itemContent;
    public final int maxCount;

    public BlacklistItemsContent(boolean z, kotlinx.collections.immutable.ImmutableList words, kotlin.jvm.functions.Function1 function1, int i) {
        this.isSingle = z;
        this.words = words;
        this.itemContent = function1;
        this.maxCount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        List list = this.words;
        boolean z = this.isSingle;
        kotlin.jvm.functions.Function1 function1 = this.itemContent;
        // The single branch passes the entire list to one item and never indexes it, so an empty
        // list still yields that one item.
        if (z) {
            listScope.item("single_blacklist_word", "blacklist_word_item", (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1505619598, true, new ContentLambda(4, list, function1)));
        } else {
            ItemKeyProvider itemKeyProvider = new ItemKeyProvider(0);
            // The item count is read once here, so the row count matches the list as it is at this
            // call.
            int size = list.size();
            ContentTypeProvider contentTypeProvider = new ContentTypeProvider(19, itemKeyProvider, list);
            ItemKeyFunction itemKeyFunction = new ItemKeyFunction(1, list);
            ElementConfig elementConfig = new ElementConfig(list, this.maxCount, function1, 0);
            listScope.items(size, contentTypeProvider, itemKeyFunction, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, elementConfig));
        }
        // This runs after both branches, so the spacers always come last, even when the word list
        // is empty.
        listScope.item(null, "spacer", (kotlin.jvm.functions.Function3) ComposableLambdas.firstComposable);
        listScope.item(null, "spacer", (kotlin.jvm.functions.Function3) ComposableLambdas.secondComposable);
        return Unit.INSTANCE;
    }
}
