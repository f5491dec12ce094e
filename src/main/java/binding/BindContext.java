package binding;

/** What a binder's performBind runs with: the binder being bound. */
public final class BindContext {
    public final BaseBinder binder;

    public BindContext(BaseBinder binder) {
        this.binder = binder;
    }
}
