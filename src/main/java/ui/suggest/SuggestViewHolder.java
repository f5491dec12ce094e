/*
 * Row holder that finds the row's SuggestTextView and gives it the listener supplied at creation.
 * requireViewById throws when the id is missing, so the inflated layout must contain it.
 */
package ui.suggest;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.yandex.androidkeyboard.suggest.ui.suggestion.SuggestTextView;

public final class SuggestViewHolder extends ViewHolder {
	public final SuggestTextView suggestView;

	public SuggestViewHolder(View view, SuggestActionsListener suggestActionsListener) {
		super(view);
		this.suggestView = (SuggestTextView) ViewCompat.requireViewById(view, 2131428142);
		this.suggestView.setListener(suggestActionsListener);
	}
}
