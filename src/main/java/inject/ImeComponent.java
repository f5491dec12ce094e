package inject;

import android.inputmethodservice.InputMethodService;

import editor.EditorState;
import ngram.TextProcessor;

/**
 * The input method service's own scope (ui.keyed.Components.imeComponent): the editor it types into,
 * the whole-text processor of its input connection, and the query of the keyboard's search.
 * editorState is read under the component's lock.
 */
public final class ImeComponent {
    public EditorState editorState;
    public final kotlin.Lazy textProcessor = kotlin.LazyKt.lazy(TextProcessor::new);
    private final SearchState search = new SearchState();

    public ImeComponent(InputMethodService service) {
        this.editorState = new EditorState(service);
    }

    /** The keyboard's search state (its current query). */
    public javax.inject.Provider<SearchState> searchState() {
        return () -> search;
    }

    /** The query typed in the keyboard's search; the search panel sets it, the typing session reads it. */
    public static final class SearchState {
        private volatile String query = "";

        public String currentQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query == null ? "" : query;
        }
    }
}
