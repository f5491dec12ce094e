package adapter;

/** What an item's bind runs with: the item being bound. */
public final class BindScope {
    public final BindableItem item;

    public BindScope(BindableItem item) {
        this.item = item;
    }
}
