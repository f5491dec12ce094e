/*
 * RecyclerView adapter over a list of Suggestion items for the expanded suggestion view. Rows are
 * inflated from one layout and get the adapter's listener at creation. Binding marks the item
 * shown, sets it on the row's SuggestTextView, and applies the theme when one is set. A null item
 * list counts as zero rows.
 */
package ui.suggest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui4.ThemeConfig;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.suggest.ui.suggestion.SuggestTextView;

public final class SuggestAdapter extends RecyclerView.Adapter {
	public ThemeConfig accentedListener;
	public ArrayList items;
	public SuggestActionsListener listener;

	/** Rebinds every row (the expanded suggestion view calls it after its listener changes). */
	public final void notifyChanged() {
		notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		List items = this.items;
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public final void onBindViewHolder(ViewHolder z0_2Var, int i) {
		SuggestViewHolder holder = (SuggestViewHolder) z0_2Var;
		// items must hold Suggestion objects, or the cast throws.
		Suggestion suggestion = (Suggestion) this.items.get(i);
		// This runs on every bind; with debug logging on, it logs only the first time a suggestion
		// is shown.
		suggestion.markShown();
		SuggestTextView suggestTextView = holder.suggestView;
		suggestTextView.setSuggestion(suggestion, false);
		ThemeConfig theme = this.accentedListener;
		if (theme != null) {
			// With no theme set, a recycled row keeps whatever theme it had before.
			suggestTextView.applyTheme(theme);
		}
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624110, viewGroup, false);
		// The listener is handed over only when a holder is made; binding does not pass it again.
		return new SuggestViewHolder(view, this.listener);
	}
}
