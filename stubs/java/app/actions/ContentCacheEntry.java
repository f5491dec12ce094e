// Stand-in: the maker's div-layout SDK's view facade (app.actions.ContentCacheEntry), not served to us: what a layout action runs on (its expression resolver, its data tag).
package app.actions;

import app.resolve.DisplayContext;

public interface ContentCacheEntry {
    DisplayContext getExpressionResolver();

    DataTag getDivTag();

    /** The layout data's tag: its id. */
    interface DataTag {
        String getId();
    }
}
