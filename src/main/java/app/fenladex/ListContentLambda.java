/*
 * Called with a LazyListScope, this fills a lazy list. It first adds one header item from
 * ComposeSingletons2.firstComposable. It then adds one item per element of the list held in
 * itemsState, keyed by ItemKeyFunction and drawn by ItemComposable with the three content
 * callbacks. The list is read again on every invoke, so a new list value gives a new item count.
 * ScreenContentLambda keeps one remembered instance for each set of captured values.
 */
package app.fenladex;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.function.Callback;
import app.function.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

public final class ListContentLambda implements Function1 {

    public final MutableState itemsState;
    public final Function1 itemContent;
    public final Callback headerContent;
    public final Function1 footerContent;

    public ListContentLambda(MutableState itemsState,
                             Function1 itemContent,
                             Callback headerContent,
                             Function1 footerContent) {
        this.itemsState = itemsState;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyListScope = (LazyListScope) p1;

        // Header
        ComposableLambdaImpl headerLambda = ComposeSingletons2.firstComposable;
        // The null key and null content type leave the header unkeyed. It always comes before the
        // items.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) headerLambda);

        // Main items
        List items = (List) this.itemsState.getValue();
        // itemsState must hold a non-null List. Its size at this moment becomes the item count,
        // and the same list goes to both the key function and the item content, so their indices
        // agree.
        int size = items.size();
        ItemKeyFunction keyFunction = new ItemKeyFunction(0, items);
        Callback headerCallback = this.headerContent;
        Function1 footerCallback = this.footerContent;
        Function1 contentGenerator = this.itemContent;
        ItemComposable itemComposable = new ItemComposable(
                items,
                contentGenerator,
                headerCallback,
                footerCallback
        );

        // The item lambda is built with a fixed key and receives every captured value through
        // ItemComposable.
        lazyListScope.items(size, null, keyFunction, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemComposable));

        return Unit.INSTANCE;
    }
}
