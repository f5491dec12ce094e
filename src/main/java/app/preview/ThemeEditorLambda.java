/*
 * Callable that captures everything X takes: a group state, header, footer and item content,
 * create, select and delete callbacks, an item key function, three display flags and a modifier.
 * When called with a Composer, it forwards them with that composer and two flag values, then
 * returns Unit. All fields are final, so repeated calls pass identical arguments.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.function.ThreeArgFunction;

import util.predicate.ModifierElement;

import kotlin.Unit;

public final class ThemeEditorLambda implements Function2 {

    public final ThemeGroupState state;

    public final Callback onCreate;

    public final Function1 header;

    public final boolean showTitle;

    public final Callback onSelect;

    public final Function1 content;

    public final boolean isLoading;

    public final ThreeArgFunction itemKey;

    /**
     * Taken from the constructor's last int and passed through E unchanged.
     */
    public final int defaultFlags;

    public final boolean showPreview;

    public final ModifierElement modifier;

    public final Function1 footer;

    public final Callback onDelete;

    /**
     * Taken from the constructor's second-to-last int and ORed with 1 before E, so 0 becomes 1 and
     * 4 becomes 5.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field declaration order; the callbacks arrive as create,
     * select, delete.
     */
    public ThemeEditorLambda(ThemeGroupState state, Function1 header, Callback onCreate, Callback onSelect, Callback onDelete, Function1 footer, ThreeArgFunction itemKey, Function1 content, boolean showPreview, boolean showTitle, boolean isLoading, ModifierElement modifier, int i, int i2) {
        this.state = state;
        this.header = header;
        this.onCreate = onCreate;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.footer = footer;
        this.itemKey = itemKey;
        this.content = content;
        this.showPreview = showPreview;
        this.showTitle = showTitle;
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer p_1 = (Composer) obj;
        ((Integer) obj2).intValue();
        com.yandex.passport.internal.credentials.e_2.X(this.state, this.header, this.onCreate, this.onSelect, this.onDelete, this.footer, this.itemKey, this.content, this.showPreview, this.showTitle, this.isLoading, this.modifier, p_1, w_2.E(this.changedFlags | 1), w_2.E(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
