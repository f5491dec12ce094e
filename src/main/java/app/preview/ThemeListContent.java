/*
 * Fills a lazy list with an optional add row followed by one row per theme. The add row appears
 * only when showAddButton is true and hideAddButton is false. Each theme row is drawn by
 * ThemeAddListContent, which receives the theme list, the selected index and the header, item, key
 * and footer functions.
 */
package app.preview;

import com.yandex.passport.data.network.m4;

import java.util.List;

import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;

import androidx.compose.foundation.lazy.LazyListScope;

import app.fenladex.ItemKeyFunction;

import app.settings.compose.ItemKeyProvider;

import kotlin.Unit;

import app.compose.DebugSettingsComposable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemeListContent implements Function1 {
	
	public final List themes;
	
	public final boolean showAddButton;
	
	public final Function1 itemContent;
	
	public final Function1 footerContent;
	
	public final boolean hideAddButton;
	
	public final Function1 headerContent;
	
	public final ThreeArgFunction itemKey;
	
	public final Callback onAdd;
	
	public final int selectedIndex;

	public ThemeListContent(boolean showAddButton, boolean hideAddButton, List themes, Callback onAddCallback, int selectedIndex, Function1 itemContent, Function1 headerContent, ThreeArgFunction itemKey, Function1 footerContent) {
		this.showAddButton = showAddButton;
		this.hideAddButton = hideAddButton;
		this.themes = themes;
		this.onAdd = onAddCallback;
		this.selectedIndex = selectedIndex;
		this.itemContent = itemContent;
		this.headerContent = headerContent;
		this.itemKey = itemKey;
		this.footerContent = footerContent;
	}

	@Override 
	public final Object invoke(Object obj) {
		LazyListScope preferenceScope = (LazyListScope) obj;
		if (this.showAddButton && !this.hideAddButton) {
			// Null key with a fixed content type; the row's content is a DebugSettingsComposable
			// built around onAdd.
			preferenceScope.item(null, "theme_editor_theme_add", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1936170517, true, new DebugSettingsComposable(17, this.onAdd)));
		}
		ItemKeyProvider itemKeyProvider = new ItemKeyProvider(8);
		List list = this.themes;
		m4 keyLambda = new m4(29, itemKeyProvider, list);
		// The count is the list size at this call. With the add button shown and not hidden, four
		// themes give five rows; with hideAddButton true they give four. The selected index is not
		// checked against that size here.
		preferenceScope.items(list.size(), keyLambda, new ItemKeyFunction(10, list), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new ThemeAddListContent(list, this.selectedIndex, this.itemContent, this.headerContent, this.itemKey, this.footerContent)));
		return Unit.INSTANCE;
	}
}
