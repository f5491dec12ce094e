package emoji2;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ui.EmojiCategoryAdapter;
import app.emoji.ui.TaggedKey;

import inject.ValueSupplier;

public final class LazyItemsSupplier implements ValueSupplier {
    public final int kind;
    public final Object argument;
    public final RecyclerView.Adapter source;

    /**
     * Kind 0 expects an EmojiAdapter source (the search grid) and a String argument. Any other kind expects an
     * EmojiCategoryAdapter and a TaggedKey whose label is looked up. A mismatch fails with
     * ClassCastException in get.
     */
    public LazyItemsSupplier(RecyclerView.Adapter z, Object obj, int i) {
        this.kind = i;
        this.source = z;
        this.argument = obj;
    }

    @Override // B1.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((EmojiAdapter) this.source).repository.getSuggestions((String) this.argument);
            default:
                return ((EmojiCategoryAdapter) this.source).scope.getSuggestions(((TaggedKey) this.argument).getLabel());
        }
    }
}
