/*
 * Runs emoji search and emoji picks for a grid, keeping its data in a shared EmojiSearchState.
 * search normalizes the query and cancels any pending task. It then either starts an asynchronous
 * SearchTask or fills the adapter with up to 50 items of category 0 when the query is empty.
 * onEmojiPicked passes the pick to the repository and host, reports analytics and, after a
 * non-empty query, a search event, then requests feedback on the grid. The RecyclerView and
 * adapter are built on first request and reused.
 */
package emoji.search;

import accessibility.callbacks.SearchTask;
import app.holder.ObjectWrapper;
import app.keyboard.haptics.HapticFeedbackController;
import app.keyboard2.KeyboardFragment;
import app.keyboard2.OwnerRef;
import app.keyboard2.ViewSupplier;
import com.yandex.passport.internal.ui.webview.c_2;
import emoji.EmojiCategories;
import emoji.provider.EmojiIndex;
import emoji2.AdapterHolder;
import emoji2.EmojiAdapter;
import emoji2.EmojiPickerListener;
import bundles.BundleUtils;
import kotlin.Pair;
import textutil.JsonEncoder;
import keyboard.config.ConfigConsumer;
import async.AsyncTask2;
import report.Reporter;
import report.SearchCommand;
import app.lifecycle.Destroyable2;
import sticker.ui.ObjectFactory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import ru.yandex.mt.views.ViewUtils;

/**
 * Coordinates search: repository, UI callback, and tracking.
 */
public final class EmojiSearchPanel implements EmojiPickerListener, Destroyable2 {
  public final EmojiIndex repository;
  public final ViewSupplier viewProvider;
  public final HapticFeedbackController visibilityController;
  public final EmojiSearchState state;
  public EmojiAdapter gridAdapter;
  public AdapterHolder adapterState;
  public RecyclerView recyclerView;

  public EmojiSearchPanel(EmojiIndex repository, EmojiSearchState stateRegistry, ObjectFactory searchTextFilter, ViewSupplier recyclerAdapter, HapticFeedbackController snippetControllerProvider) {
    this.repository = repository;
    this.viewProvider = recyclerAdapter;
    this.state = stateRegistry;
    this.visibilityController = snippetControllerProvider;
  }

  @Override
  public final void onEmojiPicked(int categoryIndex, String id, boolean downtime) {
    // A blank id is ignored entirely: no state change, no reports and no feedback.
    if (JsonEncoder.isBlank(id)) {
      return;
    }

    EmojiSearchState state2 = this.state;
    state2.repository.setLanguage(id);
    OwnerRef resultsSink = state2.resultsSink;
    KeyboardFragment host = resultsSink.owner;
    host.switchKeyboardState(0);

    ObjectWrapper keyboardService = host.keyboardService.popup;
    // popup may be null; then only the message is skipped, and the state switch and reports still
    // run.
    if (keyboardService != null) {
      keyboardService.showMessage(id, false, true, true);
    }

    host.switchKeyboardState(3);
    // One "emoji_search" bundle holding the id, the category name for categoryIndex, and whether
    // the pick was a long tap (downtime).
    Map data = Collections.singletonMap(
        "emoji_search",
        BundleUtils.toBundle(new Pair[]{
            new Pair("pick", id),
            new Pair("pick_category", EmojiCategories.categoryName(categoryIndex)),
            new Pair("longtap", downtime)
        })
    );
    state2.analytics.reportEventMap("emoji", data);
    // search() later clears emojiPicked for the next query but never resets hasSearched.
    state2.hasSearched = true;
    state2.emojiPicked = true;
    String query = state2.lastQuery;
    // lastQuery is null until search() has run; it is treated as empty, so no search event is
    // sent.
    String safeQuery = query == null ? "" : query;
    c_2 webViewHost = state2.webViewHost;
    if (!JsonEncoder.isBlank(safeQuery)) {
      Reporter reporter = (Reporter) webViewHost.c;
      if (reporter.isEnabled()) {
        KeyboardFragment keyboardFragment = (KeyboardFragment) webViewHost.b;
        reporter.reportEvent(new SearchCommand(7, safeQuery, id, keyboardFragment.getCurrentEditorInfo(), keyboardFragment.languageSettings.current().languageCode, "", "SEARCH", null));
      }
    }

    RecyclerView recyclerView2 = this.recyclerView;
    HapticFeedbackController feedbackController = this.visibilityController;
    feedbackController.performFeedback(recyclerView2);
  }

  @Override
  public final void onFeedbackRequested() {
    onPanelClosed();
  }

  @Override
  public final void onPanelClosed() {
    RecyclerView recyclerView = this.recyclerView;
    this.visibilityController.performFeedback(recyclerView);
  }

  public final boolean isAttached() {
    return ViewUtils.isVisible(this.recyclerView) && this.recyclerView.getParent() != null;
  }

  public final EmojiAdapter getAdapter() {
    // The adapter and its holder are built once; an existing holder is kept so destroy can clear
    // its adapter.
    if (this.gridAdapter == null) {
      if (this.adapterState == null) {
        this.adapterState = new AdapterHolder();
      }

      AdapterHolder adapterHolder = this.adapterState;
      ObjectFactory localeChange = new ObjectFactory(1);
      this.gridAdapter = new EmojiAdapter(this.repository, this, adapterHolder, localeChange);
    }

    return this.gridAdapter;
  }

  @Override
  public final void destroy() {
    // Cancels any running search through the state, then detaches the holder's adapter;
    // gridAdapter itself is left as is.
    this.state.destroy();
    AdapterHolder adapterHolder = this.adapterState;
    if (adapterHolder != null) {
      adapterHolder.adapter = null;
    }
  }

  public final RecyclerView getRecyclerView() {
    if (this.recyclerView == null) {
      // The first call takes the view from the supplier and wires it once, as an 8-column grid
      // bound to the shared adapter.
      RecyclerView recyclerView = (RecyclerView) this.viewProvider.get();
      this.recyclerView = recyclerView;
      Context context = recyclerView.getContext();
      recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
      recyclerView.setAdapter(this.getAdapter());
    }

    return this.recyclerView;
  }

  public final void search(String textSearch) {
    EmojiAdapter emojiRecyclerOwner = this.getAdapter();
    ConfigConsumer consumer = new ConfigConsumer(2, emojiRecyclerOwner);
    EmojiSearchState stateRegistry = this.state;
    // Counting starts at the first non-empty query; after that every call counts, empty ones too.
    // Example: "", "", "a", "" gives 0, 0, 1, 2.
    if (stateRegistry.searchCount > 0 || textSearch.length() > 0) {
      ++stateRegistry.searchCount;
    }

    AsyncTask2 oldTask = stateRegistry.task;
    // The earlier task is cancelled and dropped before a new one starts, so the state holds at
    // most one.
    if (oldTask != null) {
      oldTask.cancel();
    }
    stateRegistry.task = null;

    String returnText = textSearch;
    // Blank input is kept raw; other input is normalized, and each match of WHITESPACE becomes one
    // space.
    if (!JsonEncoder.isBlank(textSearch)) {
      textSearch = JsonEncoder.normalizeText(textSearch);
      returnText = JsonEncoder.WHITESPACE.matcher(textSearch).replaceAll(" ");
    }

    stateRegistry.lastQuery = returnText;
    stateRegistry.emojiPicked = false;
    EmojiIndex searchRepository = stateRegistry.repository;
    // A blank but non-empty query such as " " still starts a task, since only null or empty reach
    // the default branch.
    if (returnText != null && returnText.length() != 0) {
      oldTask = AsyncTask2.create(new SearchTask(1, searchRepository, returnText));
      oldTask.setCallback(new ConfigConsumer(consumer, stateRegistry));
      oldTask.execute();
      stateRegistry.task = oldTask;
    } else {
      List indexEmoji2 = searchRepository.getCategoryItems(0);
      // An empty query shows category 0 capped at 50 items; subList is a view of the returned
      // list, not a copy.
      consumer.accept(indexEmoji2.size() > 50 ? indexEmoji2.subList(0, 50) : indexEmoji2);
    }

  }
}
