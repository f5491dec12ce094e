/*
 * Connects a search screen's view to a suggest controller and to UI statistics. The constructor
 * passes the presenter to suggestManager.G. Text, cursor and submit events are forwarded to the
 * controller's E and D. The controller's callbacks t, u and v are turned into view actions and
 * reports. The view comes and goes through attachView and detachView, and most view calls are
 * skipped while searchView is null, so callbacks that arrive while detached only touch state and
 * stats. An optional prefill query feeds the first-line suggest holder on attach and is dropped
 * after the first text event once attached.
 */
package ru.yandex.searchlib.search;

import android.text.TextUtils;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.model.WordSuggest;
import com.yandex.suggest.richview.view.RichViewController;

import java.util.Map;

import ru.yandex.searchlib.search.suggest.FirstLineSuggestHolder;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.TimeLogger;

class SearchPresenterImpl implements RichViewController.Listener, SearchPresenter {
    private SearchView searchView;
    /**
     * 0 while the query is empty, 1 otherwise. It starts at 0 to match an empty query, is cached
     * so the view is told only on a change, and is sent again on every attach.
     */
    private int voiceState = 0;
    /**
     * Query of the last non-empty suggest result seen with a view attached. It starts null, so the
     * first such result counts as coming after an empty query.
     */
    private String lastQuery = null;
    /**
     * Set at the end of attachView and cleared in detachView. While false, onQueryTextChanged
     * keeps the prefill.
     */
    private boolean viewAttached = false;
    private final RichViewController suggestManager;
    private final SearchUiStat uiStat;
    private final String source;
    private final HistoryStorage historyStorage;
    /**
     * Not final: it is nulled after the first text event once attached. Its suggest, trendId and
     * params are read on attach and on external-trend picks.
     */
    private PrefillQuery prefillQuery;
    private final FirstLineSuggestHolder firstLineHolder;

    SearchPresenterImpl(RichViewController suggestManager, SearchUiStat uiStat, String source, HistoryStorage historyStorage, PrefillQuery prefillQuery, FirstLineSuggestHolder firstLineHolder) {
        this.suggestManager = suggestManager;
        suggestManager.G(this);
        this.uiStat = uiStat;
        this.source = source;
        this.historyStorage = historyStorage;
        this.prefillQuery = prefillQuery;
        this.firstLineHolder = firstLineHolder;
    }

    private void showText(String text, String type, Map<String, String> params) {
        if (this.searchView != null) {
            // The text must be non-null while a view is attached. Whitespace-only text trims to ""
            // and opens nothing, while " cats " opens "cats".
            String text2 = text.trim();
            if (!text2.isEmpty()) {
                this.searchView.openQuery(text2, type, params);
            }
        }
    }

    @Override
    public final void onVoiceClicked() {
        if (this.searchView != null) {
            this.searchView.startVoiceInput();
            // Stats are counted only when a view exists, so a click while detached neither starts
            // voice input nor reports.
            this.uiStat.reportOverlayElementClick(this.source, "voice");
        }
    }

    @Override
    public final void updateQueryState(String query) {
        // The query must be non-null. For example, "" gives 0 and "a" gives 1.
        int newState = !query.isEmpty() ? 1 : 0;
        if (this.voiceState != newState) {
            this.voiceState = newState;
            if (this.searchView != null) {
                this.searchView.setVoiceState(newState);
            }
        }
    }

    @Override
    public final void onQueryTextChanged(String searchText, int searchCursorPosition) {
        // This "ShowSuggest" timer is finished in v when a suggest result arrives.
        TimeLogger.startTimer("ShowSuggest", true);
        // The first text event after attach clears the prefill from the holder and the view. Later
        // events find prefillQuery null and skip this.
        if (this.viewAttached && this.prefillQuery != null) {
            this.prefillQuery = null;
            if (this.firstLineHolder != null) {
                this.firstLineHolder.setSuggest(null);
            }
            if (this.searchView != null) {
                this.searchView.resetPrefill();
            }
        }
        this.suggestManager.E(searchText, searchCursorPosition);
    }

    @Override
    public final void onSearchSubmitted(String query, String inputMethod) {
        String source;
        // Any other inputMethod, including null, is reported as "button_by_mouse".
        if ("ime".equals(inputMethod)) {
            source = "keyboard";
        } else {
            source = "button_by_mouse";
        }
        this.suggestManager.D(source);
        // D gets the source before the query is opened with type "input".
        showText(query, "input", null);
    }

    @Override
    public final void detachView() {
        this.searchView = null;
        this.viewAttached = false;
        this.suggestManager.C();
    }

    @Override
    public final void attachView(SearchView view) {
        // Attaching the view that is already held skips all setup and only sets viewAttached.
        // After detachView, searchView is null, so any non-null view goes through setup.
        if (this.searchView != view) {
            TimeLogger.start("ShowSuggest");
            this.searchView = view;
            this.searchView.setVoiceState(this.voiceState);
            String userQuery = this.searchView.getQuery();
            Log.debug("[SL:SearchPresenterImpl]", "Before setUserQuery");
            if (this.firstLineHolder != null) {
                // The prefill suggest goes to the first line only when a prefill exists and the
                // view's query is null or empty. For example, a query of "abc" clears the holder.
                if (this.prefillQuery == null || !TextUtils.isEmpty(userQuery)) {
                    this.firstLineHolder.setSuggest(null);
                } else {
                    this.firstLineHolder.setSuggest(this.prefillQuery.suggest);
                }
            }
            int queryLength;
            RichViewController manager = this.suggestManager;
            // The cursor goes to the end of the query: "abc" gives 3, and a null query is passed
            // with 0.
            if (userQuery != null) {
                queryLength = userQuery.length();
            } else {
                queryLength = 0;
            }
            manager.E(userQuery, queryLength);
        }
        this.viewAttached = true;
    }

    @Override
    public final void onClearClicked() {
        if (this.searchView != null) {
            this.searchView.clearQuery();
            this.uiStat.reportOverlayElementClick(this.source, "clear");
        }
    }

    @Override
    public final void onLogoClicked() {
        // C is called even when no view is attached, before the view check.
        this.suggestManager.C();
        if (this.searchView != null) {
            this.searchView.showLogo();
            this.uiStat.reportOverlayElementClick(this.source, "logo");
        }
    }

    @Override
    public void t(BaseSuggest usage) {
        String trendSource;
        ParamsBuilder paramsBuilder = null;
        // Branches on the value of g(): 1, 2 and 3. Other values are only logged. A usage that
        // is not the expected class for its value is ignored without reporting.
        switch (usage.g()) {
            case 1:
                if (!(usage instanceof NavigationSuggest)) {
                    return;
                }
                NavigationSuggest navigationSuggest = (NavigationSuggest) usage;
                this.uiStat.reportSuggestClicked(this.source, "navigation", null);
                if (this.searchView != null) {
                    // p(), q() and u() fill the view's uri, params and title arguments in that
                    // order.
                    this.searchView.openNavigation(navigationSuggest.p(), navigationSuggest.q(), navigationSuggest.u());
                    return;
                }
                return;
            case 2:
                if (!(usage instanceof FactSuggest)) {
                    return;
                }
                FactSuggest fact = (FactSuggest) usage;
                this.uiStat.reportSuggestClicked(this.source, "fact", null);
                if (this.searchView != null) {
                    // f() is the text and q() the params. Text that is whitespace-only or empty
                    // opens nothing, though the click was already reported.
                    showText(fact.f(), "fact", fact.q());
                    return;
                }
                return;
            case 3:
                if (!(usage instanceof TextSuggest)) {
                    return;
                }
                TextSuggest textSuggest = (TextSuggest) usage;
                String text = textSuggest.d();
                // The order matters: trend and history checks come before the literal-text check,
                // so a trend suggest whose text is "Searchlibtrend" is labelled "trend", not
                // "external_trend".
                if (SuggestHelper.isTrend(textSuggest)) {
                    trendSource = "trend";
                } else if (SuggestHelper.isHistory(textSuggest)) {
                    trendSource = "history";
                } else if ("Searchlibpersonaltrend".equals(text) || "Searchlibtrend".equals(text)) {
                    trendSource = "external_trend";
                    if (this.prefillQuery != null) {
                        // For example, trendId 42 sends "text" = "trend_42". Without a prefill,
                        // the report carries no params.
                        paramsBuilder = new ParamsBuilder(1).put("text", "trend_" + this.prefillQuery.trendId);
                    }
                } else {
                    trendSource = "full_text";
                }
                this.uiStat.reportSuggestClicked(this.source, trendSource, paramsBuilder);
                if (this.searchView != null) {
                    String suggestSource = "full_text";
                    // Stat labels map to view types that differ: "trend" becomes "suggest_trend",
                    // "external_trend" becomes "trend", while history and full_text keep their
                    // names.
                    switch (trendSource) {
                        case "history":
                            suggestSource = "history";
                            break;
                        case "trend":
                            suggestSource = "suggest_trend";
                            break;
                        case "external_trend":
                            suggestSource = "trend";
                            if (this.prefillQuery != null) {
                                Map<String, String> prefillParams = textSuggest.q();
                                Map<String, String> newTrendParams = this.prefillQuery.params;
                                // When both maps exist, the map returned by q() is emptied and
                                // refilled in place with the prefill params. If either is null, it
                                // is left as is.
                                if (!(prefillParams == null || newTrendParams == null)) {
                                    prefillParams.clear();
                                    prefillParams.putAll(newTrendParams);
                                    break;
                                }
                            }
                            break;
                        case "full_text":
                            suggestSource = "full_text";
                            break;
                    }
                    showText(textSuggest.f(), suggestSource, textSuggest.q());
                    return;
                }
                return;
            default:
                Log.warn("[SL:SearchPresenterImpl]", "Not handled suggest usage of type: " + usage.g());
                return;
        }
    }

    @Override
    public void u(String text, int cursorPosition, int index, BaseSuggest suggest) {
        if (this.searchView != null) {
            // A null text becomes "", and the selection collapses to the end, so "new york" gives
            // 8 and 8.
            if (text == null) {
                text = "";
            }
            this.searchView.setQueryWithSelection(text, text.length(), text.length());
        }
        // word_text is reported for WordSuggest even with no view attached.
        if (suggest instanceof WordSuggest) {
            this.uiStat.reportSuggestClicked(this.source, "word_text", null);
        }
    }

    @Override
    public void v(String query, SuggestsContainer suggestsContainer) {
        TimeLogger.finish("ShowSuggest");
        if (this.searchView != null) {
            // A null container, or one whose r() is true, skips reporting and leaves lastQuery
            // unchanged.
            if (!(suggestsContainer == null || suggestsContainer.r())) {
                // Report an empty query, or the first query after an empty one unless its top suggest is "Swyt"
                if (TextUtils.isEmpty(query) || TextUtils.isEmpty(this.lastQuery) && !"Swyt".equalsIgnoreCase(suggestsContainer.f(0).e())) {
                    // A null or empty query is reported as "zero" every time. After lastQuery "",
                    // "ab" is reported as "query" unless f(0).e() matches "Swyt" ignoring case.
                    // "abc" following "ab" is not reported.
                    String type = (query == null ? 0 : query.length()) == 0 ? "zero" : "query";
                    this.uiStat.eventReporter.reportEvent("searchlib_suggest_shown", this.uiStat.createParams(this.source, 1).put("type", type));
                }
                // This is updated whether or not an event was sent, so only the step from empty to
                // non-empty is counted.
                this.lastQuery = query;
            }
            // True only for a non-null container whose r() is false.
            this.searchView.setSuggestsAvailable(suggestsContainer != null && !suggestsContainer.r());
        }
    }

    /** The first action (shown for an empty query) starts voice search. */
    @Override
    public void onActionClicked() {
        onVoiceClicked();
    }

    /** The second action (shown for a typed query) clears it. */
    @Override
    public void onSecondActionClicked() {
        onClearClicked();
    }

    @Override
    public void onDestroyed() {
        detachView();
    }

    @Override
    public void onQueryChanged(String query) {
        updateQueryState(query);
    }

    @Override
    public void onQueryCursorMoved(String query, int cursorPosition) {
        // Cursor moves take the same path as edits, so they also drop the prefill and reach E.
        onQueryTextChanged(query, cursorPosition);
    }

    @Override
    public void onQuerySubmitted(String query, String from) {
        onSearchSubmitted(query, from);
    }
}
