/*
 * Fills a lazy list with theme rows in a fixed order: an optional quick-create row, the custom
 * group row, one row per entry of the state's theme list, then two spacer rows. The flags and
 * content functions captured at construction are forwarded into each row's composable block. The
 * rows read the ThemeGroupState given at construction, not any later one.
 */
package app.preview;

import java.util.Collection;
import java.util.List;

import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;

import androidx.compose.foundation.lazy.LazyListScope;

import app.lottie.source.ActionLambda;

import app.settings.compose.ItemKeyProvider;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemeGroupContent implements Function1 {

    public final Callback onCreate;

    public final ThemeGroupState state;

    public final Function1 itemContent;

    public final Function1 footerContent;

    public final boolean showQuickCreate;

    public final boolean showHeader;

    public final boolean showSpacers;

    public final Function1 headerContent;

    public final ThreeArgFunction itemKey;

    public final Callback onQuickCreate;

    public final Callback onEdit;

    public ThemeGroupContent(boolean showQuickCreate, ThemeGroupState state, boolean showHeader, Callback onQuickCreateCallback, Callback onEdit, Callback onCreate, boolean showSpacers, Function1 headerContent, Function1 itemContent, ThreeArgFunction itemKey, Function1 footerContent) {
        this.showQuickCreate = showQuickCreate;
        this.state = state;
        this.showHeader = showHeader;
        this.onQuickCreate = onQuickCreateCallback;
        this.onEdit = onEdit;
        this.onCreate = onCreate;
        this.showSpacers = showSpacers;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.itemKey = itemKey;
        this.footerContent = footerContent;
    }

    @Override 
    public final Object invoke(Object obj) {
        LazyListScope preferenceScope = (LazyListScope) obj;
        // This row has a fixed key and no content type. It is added first because the order of
        // item calls in the scope is the row order.
        if (this.showQuickCreate) {
            preferenceScope.item("quick_creation_of_themes", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-960649437, true, new QuickCreateContent(this.showHeader, this.onQuickCreate, this.onEdit, this.onCreate, this.showSpacers)));
        }
        ThemeGroup group = this.state.group;
        // with quick creation shown, the custom group appears only when it has items
        if (!this.showQuickCreate || !((Collection) group.items).isEmpty()) {
            preferenceScope.item("theme_editor_theme_group_custom", "theme_editor_theme_group", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(711293580, true, new CustomGroupContent(group, this.headerContent, this.onQuickCreate, this.itemContent, this.itemKey, this.footerContent, this.showQuickCreate)));
        }
        Object obj2 = this.state.themes;
        // state.themes is always set from a List by its constructor, so the List casts below hold.
        ThemeActionLambda themeActionLambda = new ThemeActionLambda(0, new ItemKeyProvider(7), obj2);
        ActionLambda actionLambda = new ActionLambda(9, obj2);
        // The row count is the list size at this call. For example, quick creation shown, an empty
        // custom group and three themes give six rows: quick-create, three theme rows and two
        // spacers.
        preferenceScope.items(((List) obj2).size(), themeActionLambda, actionLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new ThemeItemContent((List) obj2, this.headerContent, this.onQuickCreate, this.itemContent, this.itemKey, this.footerContent, this.showQuickCreate, (List) obj2)));
        // Both spacers have null keys and share the "spacer" content type, so the list can only
        // tell them apart by position.
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) SpacerContent.spacerTop);
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) SpacerContent.spacerBottom);
        return Unit.INSTANCE;
    }
}
