package app.viewholder;

/**
 * What a bind runs with: the holder being bound and the item's position in its list (-1 when
 * the item is bound outside a list).
 */
public final class BindContext {
    public final BaseViewHolder holder;
    public final int position;

    public BindContext(BaseViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
