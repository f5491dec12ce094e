package app.state2;

public final class ScrollAnchor {

    public final long key;
    public final u.f_2 store;

    public ScrollAnchor(long key, u.f_2 store) {
        this.key = key;
        this.store = store;
    }

    /**
     * Convenience form that gives this anchor its own new store, created with 0.
     */
    public ScrollAnchor(long key) {
        this(key, new u.f_2(0));
    }
}
