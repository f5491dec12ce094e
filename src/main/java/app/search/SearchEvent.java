package app.search;

import search.CountLimitAction;
import search.SearchAction;
import search.SetQueryAction;

/**
 * What the search views send their presenter (SearchController.handleEvent): the search field's
 * new text (query), or the open panel's visible item count and scroll limit (ModeListener's size
 * change). toAction() gives the presenter's action for it.
 */
public final class SearchEvent implements SearchAction {
    public final String query;
    public final int count;
    public final int limit;

    public SearchEvent(String query) {
        this.query = query;
        this.count = 0;
        this.limit = 0;
    }

    public SearchEvent(int count, int limit) {
        this.query = null;
        this.count = count;
        this.limit = limit;
    }

    public SearchAction toAction() {
        return query != null ? new SetQueryAction(query) : new CountLimitAction(count, limit);
    }
}
