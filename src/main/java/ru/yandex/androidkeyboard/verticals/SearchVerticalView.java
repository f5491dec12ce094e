/*
 * A keyboard search panel: a text field whose typing fetches suggestions, a two-column grid of
 * image results fetched per tab, and a mode that shows a shuffled built-in image set. open sets
 * the content type, then the query, then the category, and setQuery picks between an editable
 * field with tabs and a toolbar title. Typing sends a SuggestRequest and shows the suggest list; a
 * submit stores the query, and loadTab sends one ImagesRequest, cancelling the previous one. The
 * field serves as the keyboard's editor target.
 */
package ru.yandex.androidkeyboard.verticals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import commons.base.utils.callbacks.Callback;
import commons.base.utils.collections.Lists;
import commons.base.utils.lifecycle.Destroyable;
import commons.base.utils.network.NetworkUtils;
import commons.base.utils.requests.Request;
import commons.base.utils.requests.Requests;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;
import ru.yandex.androidkeyboard.editor.EditorInfoProvider;
import ru.yandex.androidkeyboard.editor.InputConnectionProvider;
import ru.yandex.androidkeyboard.gifs.DefaultImages;
import ru.yandex.androidkeyboard.libkeyboard.R;
import ru.yandex.androidkeyboard.search.model.ImageItem;
import ru.yandex.androidkeyboard.search.model.Suggestions;
import ru.yandex.androidkeyboard.search.requests.ImagesRequest;
import ru.yandex.androidkeyboard.search.requests.SuggestRequest;
import ru.yandex.androidkeyboard.widgets.ListDividerDecoration;

public class SearchVerticalView extends LinearLayout implements TabLayout.d_2, EditorInfoProvider, InputConnectionProvider, Destroyable {
    /**
     * Stays -1 until open sets it. Only 0 enables the tabs and lets a submitted query reload the
     * selected tab.
     */
    private int contentType = -1;
    /**
     * Image loader shared with the results adapter; cleared before each tab load and destroyed on
     * detach.
     */
    private final ImageLoader dataSource;
    private Drawable deleteIconDrawable;
    private ImageView deleteIcon;
    private View deleteButton;
    /**
     * loadRequest holds the latest image search and textRequest the latest suggestion fetch. Each
     * is cancelled before a replacement is stored, and both are cancelled on detach.
     */
    private Request loadRequest = null;
    private Request textRequest = null;
    private RecyclerView contentList;
    private LinearLayout emptyView;
    private SearchResultsAdapter resultsAdapter;
    private LinearLayout loadingView;
    private KeyboardEditText searchField;
    private SuggestAdapter suggestAdapter;
    private TabLayout categoryTabs;
    private RecyclerView suggestList;
    /**
     * Records whether the tabs belong on screen, so showSearchResults can bring them back after
     * showSuggestions hid them.
     */
    private boolean tabsVisible;
    private Toolbar toolbar;
    private View toolbarWrapper;
    private LatinIME latinIme;
    /**
     * Last submitted or opened query; loadTab does nothing while it is null or empty.
     */
    private String query;

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public EditorInfo getEditorInfo() {
        KeyboardEditText keyboardEditText = this.searchField;
        if (keyboardEditText != null) {
            return keyboardEditText.getEditorInfo();
        }
        return null;
    }

    @Override
    public InputConnection getInputConnection() {
        KeyboardEditText keyboardEditText = this.searchField;
        if (keyboardEditText != null) {
            return keyboardEditText.getInputConnection();
        }
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroys the loader and cancels any pending image or suggestion request.
        this.dataSource.destroy();
        if (this.loadRequest != null) {
            this.loadRequest.cancel();
        }
        if (this.textRequest != null) {
            this.textRequest.cancel();
        }
        if (this.categoryTabs != null) {
            this.categoryTabs.b(this);
        }
    }

    public SearchVerticalView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.searchVerticalsViewStyle);
    }

    public SearchVerticalView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The theme is set before inflation, so the inflated views pick up its styles.
        getContext().setTheme(R.style.SearchVerticalTheme);
        LinearLayout.inflate(getContext(), R.layout.kb_libkeyboard_search_vertical_view, this);
        this.dataSource = new ImageLoader(getContext());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SearchVerticalView, R.attr.searchVerticalsViewStyle, R.style.SearchVerticalTheme);
        this.deleteIconDrawable = obtainStyledAttributes.getDrawable(R.styleable.SearchVerticalView_verticalsToolbarDeleteIcon);
        obtainStyledAttributes.recycle();
        this.emptyView = (LinearLayout) findViewById(R.id.linearLayoutEmpty);
        this.searchField = (KeyboardEditText) findViewById(R.id.editTextSearch);
        // Selection changes are forwarded only after setLatinIme has supplied an IME.
        this.searchField.setSelectionChangedListener((selectionStart, selectionEnd) -> {
            if (this.latinIme != null) {
                this.latinIme.onSelectionChanged(selectionStart, selectionEnd);
            }
        });
        this.searchField.setOnClickListener(view -> KeyboardSwitcher.getInstance().onSearchFieldClicked());
        // Action id 3 is the IME "search" action
        this.searchField.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId != 3) {
                return false;
            }
            // A submit stores the field text as the query; an empty field is consumed without
            // starting a search.
            this.query = this.searchField.getText().toString();
            if (!TextUtils.isEmpty(this.query)) {
                // Only content type 0 reloads the selected tab here; other types just switch back
                // to the results view.
                if (this.contentType == 0) {
                    loadTab(this.categoryTabs.getSelectedTabPosition());
                }
                showSearchResults();
                KeyboardSwitcher.getInstance().onSearchSubmitted();
            }
            return true;
        });
        if (this.query != null) {
            loadTab(this.categoryTabs.getSelectedTabPosition());
        }
        this.searchField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Clearing the field empties the results and hides the empty view. While the field
                // is disabled, typed text goes straight to the results without fetching
                // suggestions.
                if (TextUtils.isEmpty(charSequence)) {
                    SearchVerticalView.this.resultsAdapter.setItems(Lists.empty());
                    SearchVerticalView.this.emptyView.setVisibility(8);
                    SearchVerticalView.this.showSearchResults();
                } else if (!SearchVerticalView.this.searchField.isEnabled()) {
                    SearchVerticalView.this.showSearchResults();
                } else {
                    // Each keystroke cancels the previous suggestion request and starts one for
                    // the whole current text. Typing "ca" and then "t" cancels the request for
                    // "ca" and stores the one for "cat" as textRequest.
                    SearchVerticalView.this.showSuggestions();
                    if (SearchVerticalView.this.textRequest != null) {
                        SearchVerticalView.this.textRequest.cancel();
                    }
                    SearchVerticalView searchVerticalView = SearchVerticalView.this;
                    Request request = Requests.create(new SuggestRequest(charSequence.toString()));
                    request.onSuccess((Callback<Suggestions>) result -> SearchVerticalView.this.suggestAdapter.setSuggestions(result));
                    request.apply();
                    searchVerticalView.textRequest = request;
                }
            }
        });
        this.resultsAdapter = new SearchResultsAdapter(this.dataSource);
        this.contentList = (RecyclerView) findViewById(R.id.recyclerViewContent);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        this.contentList.setAdapter(this.resultsAdapter);
        this.contentList.setLayoutManager(staggeredGridLayoutManager);
        this.loadingView = (LinearLayout) findViewById(R.id.linearLayoutLoading);
        this.categoryTabs = (TabLayout) findViewById(R.id.tabLayout);
        TabLayout tabLayout = this.categoryTabs;
        // Tabs are added as animations, pictures, demotivators, the same order as loadTab's
        // branches 0, 1 and 2.
        TabLayout.Tab animationsTab = this.categoryTabs.b();
        animationsTab.c(R.string.verticals_search_tab_animations);
        tabLayout.a(animationsTab);
        tabLayout = this.categoryTabs;
        TabLayout.Tab picturesTab = this.categoryTabs.b();
        picturesTab.c(R.string.verticals_search_tab_pictures);
        tabLayout.a(picturesTab);
        tabLayout = this.categoryTabs;
        TabLayout.Tab demotivatorsTab = this.categoryTabs.b();
        demotivatorsTab.c(R.string.verticals_search_tab_demotivators);
        tabLayout.a(demotivatorsTab);
        this.categoryTabs.a(this);
        this.suggestAdapter = new SuggestAdapter();
        // A picked suggestion is put in the field with the cursor at its end. The search action is
        // then fired through the field's input connection, so it follows the same path as a typed
        // submit.
        this.suggestAdapter.setOnSuggestClickListener(text -> {
            this.searchField.setText(text);
            this.searchField.setSelection(this.searchField.getText().length());
            showSearchResults();
            this.searchField.getInputConnection().performEditorAction(3);
        });
        this.suggestList = (RecyclerView) findViewById(R.id.recyclerViewSuggest);
        this.suggestList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.suggestList.a(new ListDividerDecoration(getContext(), 1));
        this.suggestList.setAdapter(this.suggestAdapter);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setNavigationOnClickListener(view -> KeyboardSwitcher.getInstance().onNavigationClicked());
        this.deleteButton = findViewById(R.id.deleteSearch);
        // Clears the query and the field; the TextWatcher then sees empty text and empties the
        // results.
        this.deleteButton.setOnClickListener(view -> {
            this.query = "";
            this.searchField.setText("");
        });
        this.deleteIcon = (ImageView) findViewById(R.id.deleteSearchIcon);
        this.deleteIcon.setImageDrawable(this.deleteIconDrawable);
        this.toolbarWrapper = findViewById(R.id.toolbarWrapper);
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
        loadTab(tab.c());
    }

    private void showContent() {
        this.loadingView.setVisibility(8);
        this.contentList.setVisibility(0);
    }

    private void showSearchResults() {
        // Leaves suggestion mode; tabs return only if setQuery marked them visible.
        this.suggestList.setVisibility(8);
        this.contentList.setVisibility(0);
        if (this.tabsVisible) {
            this.categoryTabs.setVisibility(0);
        }
    }

    private void showLoading() {
        this.loadingView.setVisibility(0);
        this.contentList.setVisibility(8);
        this.emptyView.setVisibility(8);
    }

    private void showSuggestions() {
        this.suggestList.setVisibility(0);
        this.contentList.setVisibility(8);
        this.categoryTabs.setVisibility(8);
    }

    /**
     * str is the query and str2 the text placed in the field. An empty query leaves the field for
     * typing: it gets focus, and the delete button and search bar are shown. A non-empty query
     * shows the field text as the toolbar title, with no tabs and no delete button.
     */
    private void setQuery(String str, String str2) {
        this.query = str;
        this.searchField.setText(str2);
        if (TextUtils.isEmpty(str)) {
            this.searchField.requestFocus();
            this.emptyView.setVisibility(8);
            this.deleteButton.setVisibility(0);
            showSearchBar();
            // Reads contentType, so setContentType must already have run, as open does.
            this.tabsVisible = this.contentType == 0;
            this.categoryTabs.setVisibility(this.tabsVisible ? 0 : 8);
        } else {
            this.tabsVisible = false;
            this.categoryTabs.setVisibility(8);
            this.deleteButton.setVisibility(8);
            showToolbarTitle();
            showSearchResults();
        }
    }

    private void loadTab(int i) {
        // Without a query nothing loads and the current view stays. An index outside 0 to 2 starts
        // no request after showLoading.
        if (!TextUtils.isEmpty(this.query)) {
            showLoading();
            this.dataSource.clear();
            if (i == 0) {
                loadAnimations(this.query);
            } else if (i == 1) {
                loadPictures(this.query);
            } else if (i == 2) {
                loadDemotivators(this.query);
            }
        }
    }

    private void loadAnimations(String str) {
        if (this.loadRequest != null) {
            this.loadRequest.cancel();
        }
        // Animations search with request type 1; every returned item is marked animated before the
        // adapter gets it.
        Request request = Requests.create(new ImagesRequest(str, 1));
        request.onSuccess((Callback<List>) list -> {
            for (int i = 0; i < list.size(); i++) {
                ((ImageItem) list.get(i)).setAnimated(true);
            }
            this.resultsAdapter.setItems(list);
            this.contentList.g(0);
            showContent();
        });
        // On failure the grid is shown again with whatever items the adapter already held, and a
        // short error notice is shown.
        request.onError((Callback<Throwable>) error -> {
            showContent();
            Toast.makeText(getContext(), getResources().getString(R.string.verticals_error_load_pictures), 0).show();
        });
        request.apply();
        this.loadRequest = request;
    }

    private void loadDemotivators(String str) {
        if (this.loadRequest != null) {
            this.loadRequest.cancel();
        }
        Request request = Requests.create(new ImagesRequest(str, 2));
        request.onSuccess((Callback<List>) list -> {
            this.resultsAdapter.setItems(list);
            this.contentList.g(0);
            showContent();
        });
        request.onError((Callback<Throwable>) error -> {
            showContent();
            Toast.makeText(getContext(), getResources().getString(R.string.verticals_error_load_pictures), 0).show();
        });
        request.apply();
        this.loadRequest = request;
    }

    private void loadPictures(String str) {
        if (this.loadRequest != null) {
            this.loadRequest.cancel();
        }
        Request request = Requests.create(new ImagesRequest(str, 0));
        request.onSuccess((Callback<List>) list -> {
            this.resultsAdapter.setItems(list);
            this.contentList.g(0);
            showContent();
        });
        request.onError((Callback<Throwable>) error -> {
            showContent();
            Toast.makeText(getContext(), getResources().getString(R.string.verticals_error_load_pictures), 0).show();
        });
        request.apply();
        this.loadRequest = request;
    }

    private void setCategoryId(int i) {
        // A negative category empties the results; a category above 5 returns without changing the
        // current items.
        if (i < 0) {
            this.resultsAdapter.setItems(Lists.empty());
            return;
        }
        List arrayList = new ArrayList();
        switch (i) {
            case 0:
                arrayList.addAll(Arrays.asList(DefaultImages.HELLO));
                break;
            case 1:
                arrayList.addAll(Arrays.asList(DefaultImages.AGREEMENT));
                break;
            case 2:
                arrayList.addAll(Arrays.asList(DefaultImages.FAILURE));
                break;
            case 3:
                arrayList.addAll(Arrays.asList(DefaultImages.JOB));
                break;
            case 4:
                arrayList.addAll(Arrays.asList(DefaultImages.LOVE));
                break;
            case 5:
                arrayList.addAll(Arrays.asList(DefaultImages.FUN));
                break;
            default:
                return;
        }
        // Every built-in item is marked animated, then the list is shuffled with a time-based
        // seed, so the order changes each time it is opened.
        for (i = 0; i < arrayList.size(); i++) {
            ((ImageItem) arrayList.get(i)).setAnimated(true);
        }
        Collections.shuffle(arrayList, new Random(System.nanoTime()));
        // The first item with an empty title is moved to the front; any later empty-titled items
        // keep their shuffled places.
        for (i = 0; i < arrayList.size(); i++) {
            if (TextUtils.equals(((ImageItem) arrayList.get(i)).getTitle(), "")) {
                ImageItem item = (ImageItem) arrayList.get(i);
                arrayList.remove(i);
                arrayList.add(0, item);
                break;
            }
        }
        this.resultsAdapter.setItems(arrayList);
    }

    private void setContentType(int i) {
        this.contentType = i;
    }

    public void showToolbarTitle() {
        // Shows the field text as the toolbar title and hides the search bar wrapper;
        // showSearchBar does the reverse.
        this.toolbar.setTitle(this.searchField.getText());
        this.toolbarWrapper.setVisibility(8);
    }

    public void showSearchBar() {
        this.toolbar.setTitle("");
        this.toolbarWrapper.setVisibility(0);
    }

    /**
     * i is the content type, i2 the built-in category, str the query and str2 the field text.
     * setCategoryId runs last, after setQuery's field change has gone through the TextWatcher, so
     * the built-in list is the last thing set on the adapter.
     */
    public void open(int i, int i2, String str, String str2) {
        Context context = getContext();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // A missing network only shows a notice; the panel still opens.
            Toast.makeText(context, R.string.no_internet_connection_error, 0).show();
        }
        setVisibility(0);
        setContentType(i);
        setQuery(str, str2);
        setCategoryId(i2);
    }

    public void setLatinIme(LatinIME latinIme) {
        this.latinIme = latinIme;
    }
}
