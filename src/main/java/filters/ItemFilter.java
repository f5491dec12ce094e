package filters;

import app.cleanup.ClipboardEntry;
import app.cleanup.FavoriteEntry;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The clipboard store's list filters, one class for the kinds its callers pass (R8 merged them):
 * kind 15 keeps the history entries the panel shows, kind 16 the favourites it shows. An entry is
 * shown when its text holds something other than whitespace (a blank clip is never offered for
 * pasting).
 */
public final class ItemFilter implements Function1<Object, Boolean> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (kind) {
            case 15:
                return !StringsKt.isBlank(((ClipboardEntry) item).getText());
            case 16:
                return !StringsKt.isBlank(((FavoriteEntry) item).getText());
            default:
                throw new IllegalStateException("Unknown filter kind " + kind);
        }
    }
}
