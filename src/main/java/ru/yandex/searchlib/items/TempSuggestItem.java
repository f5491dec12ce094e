/*
 * Wraps a Suggest so it can sit in the item list as a placeholder. It draws nothing, gives no
 * intent, and does not lead to a results page. Callers get the wrapped suggest back through
 * getSuggest.
 */
package ru.yandex.searchlib.items;

import android.content.Intent;
import android.view.View;

import ru.yandex.searchlib.lamesearch.SearchBaseActivity;
import ru.yandex.searchlib.search.suggest.Suggest;

public class TempSuggestItem extends SearchItem {

    private final Suggest mSuggest;

    public TempSuggestItem(final Suggest suggest) {
        mSuggest = suggest;
    }

    public Suggest getSuggest() {
        return mSuggest;
    }

    @Override
    public boolean proceedsToSerp() {
        return false;
    }

    @Override
    public Intent getIntent() {
        // There is nothing to launch, so callers must check for null before starting an activity.
        return null;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void drawView(final SearchBaseActivity activity, final View view) {
    }
}
