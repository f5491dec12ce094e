package report;

import android.view.inputmethod.EditorInfo;

/**
 * One search that the user ran from a keyboard panel, as the panels hand it to
 * Reporter.reportEvent: where it came from, what was searched, and the editor and language it was
 * typed in.
 */
public final class SearchCommand {
    /** The panel that ran the search (7 the emoji search, 8 the search panel). */
    public final int source;
    public final String query;
    /** The id of the item searched from, or empty. */
    public final String id;
    public final EditorInfo editorInfo;
    public final String languageCode;
    public final String extra;
    /** The kind of command, "SEARCH" for a search. */
    public final String action;
    public final Object payload;

    public SearchCommand(int source, String query, String id, EditorInfo editorInfo, String languageCode,
                         String extra, String action, Object payload) {
        this.source = source;
        this.query = query;
        this.id = id;
        this.editorInfo = editorInfo;
        this.languageCode = languageCode;
        this.extra = extra;
        this.action = action;
        this.payload = payload;
    }
}
