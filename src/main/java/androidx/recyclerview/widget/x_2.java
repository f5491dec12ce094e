package androidx.recyclerview.widget;

/**
 * recyclerview's fast scroller (package-private there) under its shrunk name: the list it serves
 * ({@link #s}), its size ({@link #q} by {@link #r}), the minimum size for a thumb ({@link #a}), which
 * scrollbars are needed ({@link #t} vertical, {@link #u} horizontal), the thumbs' centres and
 * lengths ({@link #l}/{@link #k} vertical, {@link #o}/{@link #n} horizontal) and its state
 * ({@link #v}: 0 hidden, 1 visible, 2 dragging); {@link #l(int)} moves it to a state and redraws.
 */
public class x_2 {
    public final RecyclerView s;
    public final int a;
    public int q;
    public int r;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public x_2(RecyclerView recyclerView, int minimumRange) {
        this.s = recyclerView;
        this.a = minimumRange;
    }

    /** Moves to the state (0 hidden, 1 visible, 2 dragging) and redraws the list. */
    public void l(int state) {
        this.v = state;
        s.invalidate();
    }
}
