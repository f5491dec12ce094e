/*
 * Supplies suggestion items to the search screen through the SearchProvider contract. It reports
 * itself as synchronous and not limited to empty queries, and starts a SuggestionsSearchTask when
 * a query runs. It hands back the shared cache from the base class without filtering it by the
 * query text.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import java.util.List;

import ru.yandex.searchlib.items.TempSuggestItem;
import ru.yandex.searchlib.lamesearch.SearchBaseActivity;
import ru.yandex.searchlib.search.SearchProvider;

public class SuggestionsSearchProvider extends SearchProvider<TempSuggestItem> {

    public SuggestionsSearchProvider(final SearchBaseActivity searchActivity) {
        super(searchActivity);
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public boolean isForEmptyStringOnly() {
        return false;
    }

    @Override
    public SuggestionsSearchTask getSearchTask(final String text) {
        return new SuggestionsSearchTask(mSearchActivity, this, text);
    }

    @Override
    public boolean isStartTaskOnDoQuery() {
        return true;
    }

    @Override
    public void fillCache() {
    }

    @Override
    public List<TempSuggestItem> filter(final String text) {
        // The text argument is ignored. The list is read under lockObj and returned as the cached
        // list object itself, not a copy, so callers share it with whatever writes mCache.
        synchronized (lockObj) {
            return mCache;
        }
    }

    @Override
    public void updatePackageEntries(final Context context, final String packageName, final String entryId) {
    }
}
