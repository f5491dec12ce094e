package app.adapter;

import kotlin.jvm.functions.Function1;

/**
 * One kind of row of a list adapter (RoundaboutAdapter): the matcher says whether an item is
 * shown by this kind, and the view factory builds, from a Context, the view holder that shows it.
 */
public final class ChunkSpec {
    public final Function1 matcher;
    public final Function1 viewFactory;

    public ChunkSpec(Function1 matcher, Function1 viewFactory) {
        this.matcher = matcher;
        this.viewFactory = viewFactory;
    }
}
