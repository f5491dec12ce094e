package app.ui;

import java.util.List;

/**
 * A lazy list's item key over a list (LazyListScope.items' key): the key of item index is
 * keyFn(index, items[index]). kind names the list it was made for (22 the flags debug list, 23 the
 * boolean flags group); every kind keys the same way.
 */
public final class ItemKeyAdapter implements kotlin.jvm.functions.Function1<Integer, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function2 keyFn;
    public final List items;

    public ItemKeyAdapter(int kind, kotlin.jvm.functions.Function2 keyFn, List items) {
        this.kind = kind;
        this.keyFn = keyFn;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return keyFn.invoke(index, items.get(index));
    }
}
